/*
 * Exposes the close image, the gold text and the ADLinearLayout of the dialog_idiom3 layout,
 * rooted in a RelativeLayout, as final fields. An instance is made only through the static
 * methods. inflate builds the view tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere.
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
import com.ixronia.walk_sport.widget.ADLinearLayout;

public final class DialogIdiom3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ADLinearLayout layAdvertising;

  private DialogIdiom3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView gold, @NonNull ADLinearLayout layAdvertising) {
    this.rootView = rootView;
    this.close = close;
    this.gold = gold;
    this.layAdvertising = layAdvertising;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdiom3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdiom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root stays the inflated view that is passed to bind.
    View root = inflater.inflate(R.layout.dialog_idiom3, parent, false);
    // A true flag with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdiom3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, then gold, then lay_advertising. The first absent one ends the block, and
    // its id is kept for the message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new DialogIdiom3Binding((RelativeLayout) rootView, close, gold, layAdvertising);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException that carries the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
