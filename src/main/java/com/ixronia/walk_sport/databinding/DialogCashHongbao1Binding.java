/*
 * Binds the dialog_cash_hongbao1 layout: a LinearLayout root containing TextViews account, name
 * and num and an ImageView close. inflate produces the view tree and passes it to bind, which
 * checks the four ids in the order account, close, name, num and creates the instance only if all
 * exist. Fields are final and public, so callers reach the views directly but cannot replace them.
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

public final class DialogCashHongbao1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private DialogCashHongbao1Binding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView close, @NonNull TextView name, @NonNull TextView num) {
    this.rootView = rootView;
    this.account = account;
    this.close = close;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashHongbao1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashHongbao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.dialog_cash_hongbao1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashHongbao1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      // Last check: if num is missing after the other three were found, the exception message ends
      // in id/num.
      if (num == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, matching the return type of getRoot.
      return new DialogCashHongbao1Binding((LinearLayout) rootView, account, close, name, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
