/*
 * Gives typed access to the lay_cash_time layout, a LinearLayout root holding three text views,
 * time1 to time3. inflate creates the tree and passes it to bind, which resolves the three
 * children by id in order and throws on the first one missing. Code that already has the root can
 * call bind directly.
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

public final class LayCashTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  private LayCashTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3) {
    this.rootView = rootView;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCashTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCashTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; when attachToParent is true the root is added to
    // parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.lay_cash_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCashTimeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means the exception below names the exact missing text view.
    missingId: {
      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast.
      return new LayCashTimeBinding((LinearLayout) rootView, time1, time2, time3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
