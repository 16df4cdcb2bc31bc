/*
 * Holds typed references to the six required child views of the dialog_login layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, and callers with an already inflated
 * view can call bind directly. bind looks up each id in a fixed order and builds the instance only
 * when every lookup succeeds. The first id not found ends the search and is reported by resource
 * name in a NullPointerException, so a half-filled binding is never returned. Every field is final
 * and set once in the private constructor.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final TextView loginWx;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox xieyi;

  @NonNull
  public final TextView xieyiText;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView loginPhone, @NonNull TextView loginWx, @NonNull TextView title,
      @NonNull CheckBox xieyi, @NonNull TextView xieyiText) {
    this.rootView = rootView;
    this.close = close;
    this.loginPhone = loginPhone;
    this.loginWx = loginWx;
    this.title = title;
    this.xieyi = xieyi;
    this.xieyiText = xieyiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent to derive layout
    // params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so root is
    // the layout's own top view and not the parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      TextView loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_wx;
      TextView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xieyi;
      CheckBox xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.xieyi_text;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all six
      // children were found.
      return new DialogLoginBinding((LinearLayout) rootView, close, loginPhone, loginWx, title,
          xieyi, xieyiText);
    }
    // Example: if login_wx is absent, close and loginPhone are found, the break leaves id equal to
    // R.id.login_wx, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
