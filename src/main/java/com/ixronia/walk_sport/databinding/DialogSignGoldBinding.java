/*
 * Wraps the dialog_sign_gold layout, rooted in a RelativeLayout, in final typed fields for two
 * images, two text views, a RecyclerView, a LinearLayout and an ADLinearLayout. The inflate
 * overloads produce the view tree, and bind resolves all seven children in a fixed order before
 * the private constructor stores them. The first child that cannot be found ends the process with
 * an exception, so a returned binding never holds a null view.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ADLinearLayout;

public final class DialogSignGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final LinearLayout layGold;

  @NonNull
  public final TextView num;

  /**
   * Only the RecyclerView is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recSign;

  private DialogSignGoldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView img, @NonNull TextView info, @NonNull ADLinearLayout layAdvertising,
      @NonNull LinearLayout layGold, @NonNull TextView num, @NonNull RecyclerView recSign) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.img = img;
    this.info = info;
    this.layAdvertising = layAdvertising;
    this.layGold = layGold;
    this.num = num;
    this.recSign = recSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The add to parent happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignGoldBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      // The result is cast to the declared type at this assignment. A view with this id but of
      // another class throws ClassCastException instead of being reported missing.
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.lay_gold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rec_sign;
      RecyclerView recSign = ViewBindings.findChildViewById(rootView, id);
      if (recSign == null) {
        break missingId;
      }

      return new DialogSignGoldBinding((RelativeLayout) rootView, closeImg, img, info,
          layAdvertising, layGold, num, recSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
