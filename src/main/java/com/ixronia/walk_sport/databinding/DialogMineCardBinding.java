/*
 * Wraps the dialog_mine_card layout, exposing two images, two text views and an ADLinearLayout
 * below a LinearLayout root. inflate builds the hierarchy from the layout resource and hands it to
 * bind; bind alone checks the children and builds the object. Lookups run in a fixed order and
 * stop at the first absent id, which is thrown as a NullPointerException carrying that id's
 * resource name. A returned binding therefore always has all five references non-null.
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

public final class DialogMineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView info;

  /**
   * Declared with the app's own ADLinearLayout type, so the view with this id must be an instance
   * of that class.
   */
  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final TextView name;

  private DialogMineCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImg,
      @NonNull ImageView closeImg, @NonNull TextView info, @NonNull ADLinearLayout layAdvertising,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.closeImg = closeImg;
    this.info = info;
    this.layAdvertising = layAdvertising;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_mine_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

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
      // The generic lookup result is cast on assignment; a view with this id that is not an
      // ADLinearLayout causes ClassCastException instead of the missing-id error.
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new DialogMineCardBinding((LinearLayout) rootView, cardImg, closeImg, info,
          layAdvertising, name);
    }
    // Reached only through a break, when id is the first absent view, for example R.id.info if
    // cardImg and close_img were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
