/*
 * Holds the views of the dialog_weight layout: a RelativeLayout root with a close image, a commit
 * MaterialButton, a ScaleView and a weightNum text. Callers inflate through inflate, which passes
 * the fresh root to bind, or call bind on an existing root. bind resolves the four children by id
 * in sequence and throws as soon as one is absent.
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

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ScaleView;

public final class DialogWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton commit;

  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final TextView weightNum;

  private DialogWeightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull MaterialButton commit, @NonNull ScaleView scaleView, @NonNull TextView weightNum) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.scaleView = scaleView;
    this.weightNum = weightNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be returned and bound; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the code after the block can report which child was
    // missing.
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

      id = R.id.scaleView;
      ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.weightNum;
      TextView weightNum = ViewBindings.findChildViewById(rootView, id);
      if (weightNum == null) {
        break missingId;
      }

      // The layout root has to be a RelativeLayout or this cast throws.
      return new DialogWeightBinding((RelativeLayout) rootView, close, commit, scaleView,
          weightNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
