/*
 * Wraps the dialog_xieyi layout, a LinearLayout root with three text views: doubleText, info and
 * refuse. inflate creates the tree and hands it to bind, which looks up the three children by id
 * and throws on the first one it cannot find. Keeping the lookups in bind lets the same binding be
 * made for a view inflated by other code.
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

public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView refuse;

  private DialogXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView doubleText,
      @NonNull TextView info, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.doubleText = doubleText;
    this.info = info;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflated root is the value returned; that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched for, so a break reports that view.
    missingId: {
      id = R.id.doubleText;
      TextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // This cast holds only while the layout root is a LinearLayout.
      return new DialogXieyiBinding((LinearLayout) rootView, doubleText, info, refuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
