/*
 * Holds typed references to the root LinearLayout of activity_bindpay, its TextView binding and
 * its EditTexts editAccount, editName and editNumber. inflate creates the layout and passes it to
 * bind. bind searches for the four children by id in that order and throws a NullPointerException
 * naming the first id that has no view. A returned binding always carries all four views.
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

public final class ActivityBindpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView binding;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  private ActivityBindpayBinding(@NonNull LinearLayout rootView, @NonNull TextView binding,
      @NonNull EditText editAccount, @NonNull EditText editName, @NonNull EditText editNumber) {
    this.rootView = rootView;
    this.binding = binding;
    this.editAccount = editAccount;
    this.editName = editName;
    // editNumber is the one field this binding has beyond the ones in ActivityBindpay1Binding.
    this.editNumber = editNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindpayBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but passing parent gives the root layout params from parent
    // while keeping it detached.
    View root = inflater.inflate(R.layout.activity_bindpay, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout, not the parent, for bind
      // below; parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindpayBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and goes to the error path with id
    // set to the view not found.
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

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      // Built only after all four views are found; the root cast requires a LinearLayout.
      return new ActivityBindpayBinding((LinearLayout) rootView, binding, editAccount, editName,
          editNumber);
    }
    // The message names the missing id, for example editNumber when the layout lacks that field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
