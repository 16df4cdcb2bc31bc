/*
 * Maps the dialog_invitation_cash2 layout onto typed fields. Under a LinearLayout root sit a close
 * image, a title image, three text views and four LinearLayout containers named menu1 to menu4.
 * Instances come only from bind, which the inflate overloads call after building the tree. bind
 * either returns a binding with all nine views set or throws.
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

public final class DialogInvitationCash2Binding implements ViewBinding {
  /**
   * Private; reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView invitationNum;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final LinearLayout menu4;

  @NonNull
  public final ImageView titleImg;

  private DialogInvitationCash2Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView info, @NonNull TextView info1, @NonNull TextView invitationNum,
      @NonNull LinearLayout menu1, @NonNull LinearLayout menu2, @NonNull LinearLayout menu3,
      @NonNull LinearLayout menu4, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.close = close;
    this.info = info;
    this.info1 = info1;
    this.invitationNum = invitationNum;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching it here would make inflate return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_invitation_cash2, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCash2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields. The first null stops the search, with id still
    // holding that view's id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.invitationNum;
      TextView invitationNum = ViewBindings.findChildViewById(rootView, id);
      if (invitationNum == null) {
        break missingId;
      }

      id = R.id.menu1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      LinearLayout menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.titleImg;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a LinearLayout.
      return new DialogInvitationCash2Binding((LinearLayout) rootView, close, info, info1,
          invitationNum, menu1, menu2, menu3, menu4, titleImg);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
