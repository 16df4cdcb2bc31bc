/*
 * Binds the activity_weight_init layout, a LinearLayout root holding a MaterialButton, two of the
 * app's own ScaleView widgets and two TextViews. It follows the same inflate-then-bind path as the
 * other bindings. bind checks the five views by id in order and throws on the first missing one,
 * so a returned binding never holds a null field.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ScaleView;

public final class ActivityWeightInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton commit;

  /**
   * Typed as the app's ScaleView; if the view with this id is of any other class, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ScaleView scaleView1;

  @NonNull
  public final ScaleView scaleView2;

  @NonNull
  public final TextView weightNum1;

  @NonNull
  public final TextView weightNum2;

  private ActivityWeightInitBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton commit, @NonNull ScaleView scaleView1, @NonNull ScaleView scaleView2,
      @NonNull TextView weightNum1, @NonNull TextView weightNum2) {
    this.rootView = rootView;
    this.commit = commit;
    this.scaleView1 = scaleView1;
    this.scaleView2 = scaleView2;
    this.weightNum1 = weightNum1;
    this.weightNum2 = weightNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned and bound; attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_weight_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightInitBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; if commit is absent, the message names commit and the other four
    // ids are never looked up.
    int id;
    missingId: {
      id = R.id.commit;
      MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.scaleView1;
      ScaleView scaleView1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleView1 == null) {
        break missingId;
      }

      id = R.id.scaleView2;
      ScaleView scaleView2 = ViewBindings.findChildViewById(rootView, id);
      if (scaleView2 == null) {
        break missingId;
      }

      id = R.id.weightNum1;
      TextView weightNum1 = ViewBindings.findChildViewById(rootView, id);
      if (weightNum1 == null) {
        break missingId;
      }

      id = R.id.weightNum2;
      TextView weightNum2 = ViewBindings.findChildViewById(rootView, id);
      if (weightNum2 == null) {
        break missingId;
      }

      // This cast needs activity_weight_init to have a LinearLayout as its top element.
      return new ActivityWeightInitBinding((LinearLayout) rootView, commit, scaleView1, scaleView2,
          weightNum1, weightNum2);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
