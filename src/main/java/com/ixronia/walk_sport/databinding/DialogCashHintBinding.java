/*
 * Binds the dialog_cash_hint layout: a LinearLayout root with TextView btn1, ImageView close and
 * TextView hint. Creation always passes through bind, which resolves btn1, close and hint in that
 * order. It builds the instance only when none is null, and otherwise throws with the name of the
 * first absent id.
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

public final class DialogCashHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hint;

  private DialogCashHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull ImageView close, @NonNull TextView hint) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.close = close;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent container; the root of the result is detached and can be
    // added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.close;
      // Declared as ImageView while btn1 and hint are TextViews, so the close view in the layout
      // must be an ImageView or the assignment throws ClassCastException.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, btn1, close, hint.
      return new DialogCashHintBinding((LinearLayout) rootView, btn1, close, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
