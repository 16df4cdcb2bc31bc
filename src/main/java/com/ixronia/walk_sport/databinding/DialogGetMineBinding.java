/*
 * Holds typed references to the three child views of the dialog_get_mine layout, including an
 * ADLinearLayout, under a LinearLayout root. Both inflate overloads lead into bind, which checks
 * each id in turn. bind either returns a fully populated binding or throws, naming the first view
 * it could not find.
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

public final class DialogGetMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView info;

  @NonNull
  public final ADLinearLayout layAdvertising;

  private DialogGetMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView info, @NonNull ADLinearLayout layAdvertising) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.info = info;
    this.layAdvertising = layAdvertising;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes root the layout's own view,
    // which bind requires. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_get_mine, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetMineBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, and the throw after the block uses it.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogGetMineBinding((LinearLayout) rootView, closeImg, info, layAdvertising);
    }
    // getResourceName gives the readable name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
