/*
 * Binds the dialog_update_now layout, a LinearLayout root with a MaterialButton named commit and a
 * title text view, to final fields. Both inflate overloads pass the tree to bind, which needs both
 * children present and otherwise throws a NullPointerException naming the missing id.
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

public final class DialogUpdateNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton commit;

  @NonNull
  public final TextView title;

  private DialogUpdateNowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton commit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.commit = commit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commit is checked before title, so if both are missing only commit is reported.
      id = R.id.commit;
      MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogUpdateNowBinding((LinearLayout) rootView, commit, title);
    }
    // Only reached after a break; id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
