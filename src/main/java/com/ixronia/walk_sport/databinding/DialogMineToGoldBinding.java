/*
 * Binds the dialog_mine_to_gold layout to three required children under a LinearLayout root: a
 * close image, an ADLinearLayout and a text view. Inflation through either inflate overload ends
 * in bind, which checks the children one by one. If any is missing, bind throws a
 * NullPointerException naming it; otherwise the private constructor stores the references for the
 * caller.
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
import com.ixronia.walk_sport.widget.ADLinearLayout;

public final class DialogMineToGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Must be an ADLinearLayout at runtime, because the lookup's result is cast to that type.
   */
  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final TextView num;

  private DialogMineToGoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ADLinearLayout layAdvertising, @NonNull TextView num) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.layAdvertising = layAdvertising;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineToGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineToGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the return value is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_mine_to_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineToGoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close_img, lay_advertising, num; when more than one is missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // All three finds succeeded, so the binding is complete.
      return new DialogMineToGoldBinding((LinearLayout) rootView, closeImg, layAdvertising, num);
    }
    // The thrown message is built from the resource name of id, the value set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
