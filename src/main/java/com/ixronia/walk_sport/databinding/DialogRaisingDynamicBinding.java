/*
 * Binds the dialog_raising_dynamic layout, a LinearLayout root holding a close image and a
 * RecyclerView. Callers get an instance from inflate or by passing an existing view to bind. bind
 * returns only when both children are present and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogRaisingDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Only looked up here; the adapter and its contents are set by the caller.
   */
  @NonNull
  public final RecyclerView recView;

  private DialogRaisingDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.close = close;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaisingDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaisingDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned root can be handed straight to bind.
    View root = inflater.inflate(R.layout.dialog_raising_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaisingDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups guard the return; either one failing jumps to the throw.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Both children were found, and the root is cast to LinearLayout.
      return new DialogRaisingDynamicBinding((LinearLayout) rootView, close, recView);
    }
    // If close is found but recView is not, id is R.id.recView and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
