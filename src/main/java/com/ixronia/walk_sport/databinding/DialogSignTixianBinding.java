/*
 * Connects the dialog_sign_tixian layout, a LinearLayout root, to final fields for three text
 * views, a close image and a ShadowLayout named commit. Callers reach bind either directly with an
 * existing view or through inflate. bind checks the five children in the order cash_gold,
 * cash_num, close_img, commit, sign_num before building the binding.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.lihang.ShadowLayout;

public final class DialogSignTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashGold;

  @NonNull
  public final TextView cashNum;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final TextView signNum;

  private DialogSignTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView cashGold,
      @NonNull TextView cashNum, @NonNull ImageView closeImg, @NonNull ShadowLayout commit,
      @NonNull TextView signNum) {
    this.rootView = rootView;
    this.cashGold = cashGold;
    this.cashNum = cashNum;
    this.closeImg = closeImg;
    this.commit = commit;
    this.signNum = signNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent only shapes the layout params of the root.
    View root = inflater.inflate(R.layout.dialog_sign_tixian, parent, false);
    // Requires parent to be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignTixianBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error names the first child found missing.
    int id;
    missingId: {
      id = R.id.cash_gold;
      TextView cashGold = ViewBindings.findChildViewById(rootView, id);
      if (cashGold == null) {
        break missingId;
      }

      id = R.id.cash_num;
      TextView cashNum = ViewBindings.findChildViewById(rootView, id);
      if (cashNum == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.commit;
      ShadowLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.sign_num;
      TextView signNum = ViewBindings.findChildViewById(rootView, id);
      if (signNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogSignTixianBinding((LinearLayout) rootView, cashGold, cashNum, closeImg,
          commit, signNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so an absent sign_num view is
    // reported by its full id name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
