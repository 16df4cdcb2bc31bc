/*
 * Binds the dialog_water_target layout: a RelativeLayout root with a close image, a MaterialButton
 * and a WheelView from the wx wheelview library. inflate creates the views and hands the root to
 * bind; bind finds the three children by id in order and throws if any is missing, naming it. Once
 * built, the binding only hands out the same view objects.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogWaterTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton commit;

  @NonNull
  public final WheelView wheel1;

  private DialogWaterTargetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull MaterialButton commit, @NonNull WheelView wheel1) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.wheel1 = wheel1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is what is returned; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_water_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterTargetBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets each failed lookup jump straight to the error path with id still set
    // to that child.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.wheel1;
      WheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      // Succeeds only when the root view is a RelativeLayout.
      return new DialogWaterTargetBinding((RelativeLayout) rootView, close, commit, wheel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
