/*
 * Binds the dialog_invitation_share layout to typed fields: a FrameLayout root holding a close
 * image, a layMain LinearLayout and a qrcode image. inflate and bind together ensure an instance
 * exists only when all three views were found under the root.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogInvitationShareBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, which getRoot returns without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final ImageView qrcode;

  private DialogInvitationShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout layMain, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.close = close;
    this.layMain = layMain;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the return value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_invitation_share, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationShareBinding bind(@NonNull View rootView) {
    int id;
    // Looks up close, lay_main and qrcode in turn. Any null breaks out with id set to that view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // Requires the root view to be a FrameLayout.
      return new DialogInvitationShareBinding((FrameLayout) rootView, close, layMain, qrcode);
    }
    // Names the missing id's resource in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
