/*
 * Gives direct access to the five child views of the dialog_invitation_cash3 layout: a
 * LinearLayout holding a close image, a mineIcon image, and commit, name and time text views.
 * inflate builds the tree and passes it to bind. bind looks up each id and builds the binding when
 * all are found; otherwise it throws with the missing view's name.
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

public final class DialogInvitationCash3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private DialogInvitationCash3Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull ImageView mineIcon, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.mineIcon = mineIcon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCash3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCash3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the manual addView below does, which keeps root as the
    // layout's own view.
    View root = inflater.inflate(R.layout.dialog_invitation_cash3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCash3Binding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. A break skips the return and leaves id at the one that
    // failed.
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

      id = R.id.mineIcon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new DialogInvitationCash3Binding((LinearLayout) rootView, close, commit, mineIcon,
          name, time);
    }
    // Resolves id to its resource name; an id unknown to the resources would throw at this call
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
