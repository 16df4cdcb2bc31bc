/*
 * Binds the layout_share_img layout: four child views are found by ID, and the root LinearLayout
 * is kept both as the private root and as linShare. The inflate methods hand the new root to bind,
 * which stops at the first view it cannot find and reports that view's resource name in a
 * NullPointerException.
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

public final class LayoutShareImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  /**
   * The same object that getRoot returns, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView titletext;

  private LayoutShareImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView info, @NonNull LinearLayout linShare, @NonNull ImageView qrcode,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.img = img;
    this.info = info;
    this.linShare = linShare;
    this.qrcode = qrcode;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is the layout root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareImgBinding bind(@NonNull View rootView) {
    // Remembers the ID being searched, so the failure path below can name it.
    int id;
    missingId: {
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

      // Taken from the root by a cast rather than a search. A root that is not a LinearLayout
      // throws ClassCastException here, after img and info have already been found.
      LinearLayout linShare = (LinearLayout) rootView;

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new LayoutShareImgBinding((LinearLayout) rootView, img, info, linShare, qrcode,
          titletext);
    }
    // For example, if img and info exist but qrcode does not, id holds R.id.qrcode, titletext is
    // never searched, and the message names qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
