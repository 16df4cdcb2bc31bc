/*
 * Holds typed references to the views of the dialog_scenery_gold layout, whose root is a
 * LinearLayout. A caller either inflates the layout through inflate, which passes the new root on
 * to bind, or calls bind on a root inflated elsewhere. bind looks up each required child by id and
 * builds the binding only when all five are found. The fields are final and set once, so a binding
 * stays tied to the view tree it was made from.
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
import com.ixronia.walk_sport.widget.ScenerySignView;

public final class DialogSceneryGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final TextView num;

  @NonNull
  public final ScenerySignView scenerySignView;

  private DialogSceneryGoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView distance, @NonNull ImageView imgBottom, @NonNull TextView num,
      @NonNull ScenerySignView scenerySignView) {
    this.rootView = rootView;
    this.close = close;
    this.distance = distance;
    this.imgBottom = imgBottom;
    this.num = num;
    this.scenerySignView = scenerySignView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSceneryGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSceneryGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflated root itself is returned, not the parent; the
    // attach happens by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_scenery_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSceneryGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id holding the first child that was
    // not found, and the exception names that one.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.scenerySignView;
      ScenerySignView scenerySignView = ViewBindings.findChildViewById(rootView, id);
      if (scenerySignView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogSceneryGoldBinding((LinearLayout) rootView, close, distance, imgBottom, num,
          scenerySignView);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
