/*
 * Binds the dialog_hint layout, with a LinearLayout root holding four TextViews: cancel, commit,
 * infoV and titleV. Both inflate overloads go through bind. bind looks up the IDs in a fixed order
 * and builds the binding only when all four are found; otherwise it throws with the name of the
 * first missing one.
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

import com.ixronia.walk_sport.R;

/**
 * All of its views are plain TextViews, so no custom widget types are involved.
 */
public final class DialogHintBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView infoV;

  @NonNull
  public final TextView titleV;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull TextView infoV, @NonNull TextView titleV) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.infoV = infoV;
    this.titleV = titleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and without attaching.
   */
  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    // With a null parent this call fails, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancel, commit, info_v, title_v. When title_v is absent, the first three pass and
   * the exception names title_v.
   */
  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info_v;
      TextView infoV = ViewBindings.findChildViewById(rootView, id);
      if (infoV == null) {
        break missingId;
      }

      id = R.id.title_v;
      TextView titleV = ViewBindings.findChildViewById(rootView, id);
      if (titleV == null) {
        break missingId;
      }

      return new DialogHintBinding((LinearLayout) rootView, cancel, commit, infoV, titleV);
    }
    // Resolves the ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
