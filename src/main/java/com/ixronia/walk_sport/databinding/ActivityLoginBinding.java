/*
 * Binds the activity_login layout into final fields: a LinearLayout root holding two EditText
 * fields, four TextViews and a SmoothCheckBox. inflate creates the tree and passes its root to
 * bind. bind checks the seven views in order and throws on the first missing one, and otherwise
 * wraps them together with the root.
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
import com.ixronia.walk_sport.widget.SmoothCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from underscore ids; for example ed_code becomes edCode and xieyi_text
   * becomes xieyiText.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginWx;

  /**
   * Typed as the app's SmoothCheckBox widget. A view under id xieyi that is not a SmoothCheckBox
   * fails the cast in bind.
   */
  @NonNull
  public final SmoothCheckBox xieyi;

  @NonNull
  public final TextView xieyiText;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText edCode,
      @NonNull EditText edPhone, @NonNull TextView getCode, @NonNull TextView login,
      @NonNull TextView loginWx, @NonNull SmoothCheckBox xieyi, @NonNull TextView xieyiText) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.getCode = getCode;
    this.login = login;
    this.loginWx = loginWx;
    this.xieyi = xieyi;
    this.xieyiText = xieyiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from a non-null parent but is attached only through addView
    // below. That path needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // For example, if both ed_phone and login are absent, ed_code succeeds, the block breaks at
    // ed_phone, and only ed_phone is reported.
    missingId: {
      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_wx;
      TextView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.xieyi;
      SmoothCheckBox xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.xieyi_text;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityLoginBinding((LinearLayout) rootView, edCode, edPhone, getCode, login,
          loginWx, xieyi, xieyiText);
    }
    // Only a break reaches this line, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
