/*
 * Binds the item_cash_hongbao layout: a RelativeLayout root with two images, two text views and
 * two plain views under the IDs lin1 and lin2. inflate creates the tree and calls bind, which
 * looks up all six views in a fixed order. bind builds the binding only when every lookup succeeds
 * and otherwise throws naming the first missing ID.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ItemCashHongbaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * lin1 and lin2 are held as plain View, so any view class under these IDs binds and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateImg;

  private ItemCashHongbaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull View lin1, @NonNull View lin2, @NonNull TextView name, @NonNull TextView state,
      @NonNull ImageView stateImg) {
    this.rootView = rootView;
    this.img = img;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.name = name;
    this.state = state;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashHongbaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out with its ID left in id. Lookups run img, lin1, lin2, name,
    // state, stateImg, and the first failure in that order is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the ID is absent, never on
      // type.
      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      // All six lookups have passed by this point; the root must be a RelativeLayout or this cast
      // throws.
      return new ItemCashHongbaoBinding((RelativeLayout) rootView, img, lin1, lin2, name, state,
          stateImg);
    }
    // For example, if state is missing, id equals R.id.state here and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
