/*
 * Holds the dialog_water_custom layout's MaterialButton named commit and its EditText named
 * editNum, under a LinearLayout root, as final fields. inflate builds the tree and calls bind,
 * which returns a binding only when both children are found.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;

public final class DialogWaterCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton commit;

  /**
   * The binding only exposes the EditText; any input type or limits on its text come from the
   * layout, not from this class.
   */
  @NonNull
  public final EditText editNum;

  private DialogWaterCustomBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton commit,
      @NonNull EditText editNum) {
    this.rootView = rootView;
    this.commit = commit;
    this.editNum = editNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_water_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit;
      MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // This id is written editNum in camel case, so the layout must use that exact name.
      id = R.id.editNum;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      return new DialogWaterCustomBinding((LinearLayout) rootView, commit, editNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
