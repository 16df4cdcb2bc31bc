/*
 * Binds the dialog_raising_exchange_phone layout: a close image, a commit text view and an
 * EditText for a phone number under a LinearLayout root. The inflate overloads inflate the
 * resource and defer to bind, which needs all three children. bind stops at the first absent id
 * and throws a NullPointerException naming it; otherwise it returns a binding with every field
 * set.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogRaisingExchangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  /**
   * Must be an EditText at runtime; a plain TextView with the ed_phone id would fail the cast on
   * lookup.
   */
  @NonNull
  public final EditText edPhone;

  private DialogRaisingExchangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView commit, @NonNull EditText edPhone) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.edPhone = edPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaisingExchangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaisingExchangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so root is what bind receives.
    View root = inflater.inflate(R.layout.dialog_raising_exchange_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaisingExchangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order close, commit, ed_phone decides which id is reported when several are absent.
    missingId: {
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

      id = R.id.ed_phone;
      // The generic result is cast to EditText on assignment.
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DialogRaisingExchangePhoneBinding((LinearLayout) rootView, close, commit, edPhone);
    }
    // id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
