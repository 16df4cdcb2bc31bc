/*
 * Gives typed, final references to the views of the dialog_share_box layout, a LinearLayout root
 * holding four text views, two images, a ConstraintLayout and an inner LinearLayout. Both inflate
 * overloads build the tree and pass it to bind, which callers that already hold a root can also
 * call directly. bind finds each child by id before the private constructor runs, so a binding is
 * either complete or never made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogShareBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView share1;

  @NonNull
  public final TextView share2;

  @NonNull
  public final TextView text3;

  private DialogShareBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView img, @NonNull ConstraintLayout layBottom, @NonNull LinearLayout layMain,
      @NonNull ImageView qrcode, @NonNull TextView share1, @NonNull TextView share2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.appName = appName;
    this.img = img;
    this.layBottom = layBottom;
    this.layMain = layMain;
    this.qrcode = qrcode;
    this.share1 = share1;
    this.share2 = share2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies the root's layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBoxBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appName;
      // Lookups run in this fixed order and stop at the first null: if appName and qrcode were
      // both absent, only appName would be named in the error.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.share1;
      TextView share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share2;
      TextView share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new DialogShareBoxBinding((LinearLayout) rootView, appName, img, layBottom, layMain,
          qrcode, share1, share2, text3);
    }
    // Reached only through a break; the numeric id becomes its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
