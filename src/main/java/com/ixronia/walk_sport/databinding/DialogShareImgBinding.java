/*
 * Binds the dialog_share_img layout, a LinearLayout root with one image, an inner LinearLayout and
 * two text views named weixin and wxquan, to final fields that callers read directly. Either
 * inflate overload builds the tree and hands it to bind, which resolves the four children in order
 * and returns a binding only if all are present.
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

public final class DialogShareImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView wxquan;

  private DialogShareImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layImg, @NonNull TextView weixin, @NonNull TextView wxquan) {
    this.rootView = rootView;
    this.img = img;
    this.layImg = layImg;
    this.weixin = weixin;
    this.wxquan = wxquan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the full overload with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added by
    // hand, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img and wxquan were both missing, the block ends here and only img is reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.wxquan;
      TextView wxquan = ViewBindings.findChildViewById(rootView, id);
      if (wxquan == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other type throws ClassCastException.
      return new DialogShareImgBinding((LinearLayout) rootView, img, layImg, weixin, wxquan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
