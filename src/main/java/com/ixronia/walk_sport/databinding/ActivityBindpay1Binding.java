/*
 * Holds typed references to the root LinearLayout of activity_bindpay1, its TextView binding and
 * its EditTexts editAccount and editName. inflate creates the layout and bind looks up the three
 * children by id in that order. The first id not found ends the lookup with a NullPointerException
 * naming that resource, so a returned object always holds every view.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityBindpay1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView binding;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editName;

  private ActivityBindpay1Binding(@NonNull LinearLayout rootView, @NonNull TextView binding,
      @NonNull EditText editAccount, @NonNull EditText editName) {
    this.rootView = rootView;
    // The field named binding is a TextView from the layout, not a binding object.
    this.binding = binding;
    this.editAccount = editAccount;
    this.editName = editName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindpay1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps only the layout params its XML alone defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindpay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; adding the root to it happens just below when
    // requested.
    View root = inflater.inflate(R.layout.activity_bindpay1, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindpay1Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a view was missing and id holds its id.
    missingId: {
      id = R.id.binding;
      TextView binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.editAccount;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs the layout root to be a LinearLayout.
      return new ActivityBindpay1Binding((LinearLayout) rootView, binding, editAccount, editName);
    }
    // The resource name in the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
