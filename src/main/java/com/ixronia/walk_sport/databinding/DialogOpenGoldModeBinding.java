/*
 * Gives typed access to the dialog_open_gold_mode layout: a LinearLayout root with cancel and
 * commit text views and a close image. The inflate overloads produce the view tree and delegate to
 * bind, which requires all three children. A missing child stops bind with a NullPointerException
 * that names it; a found set is wrapped in a new immutable binding.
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

public final class DialogOpenGoldModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  private DialogOpenGoldModeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView close, @NonNull TextView commit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.commit = commit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenGoldModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no attaching and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenGoldModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the manual addView below does the attaching so root stays the layout's
    // top view.
    View root = inflater.inflate(R.layout.dialog_open_gold_mode, parent, false);
    // Only here is parent used directly, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGoldModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, close, commit; the first one that returns null breaks to the error path.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new DialogOpenGoldModeBinding((LinearLayout) rootView, cancel, close, commit);
    }
    // Converts id, the first id that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
