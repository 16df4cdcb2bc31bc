/*
 * Holds typed references to the root FrameLayout of dialog_answer_challenge4 and its two
 * TextViews, cancel and commit. inflate creates the layout and bind finds both children by id,
 * cancel first. If either child is absent, bind throws a NullPointerException naming it, so a
 * returned binding always has both views.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogAnswerChallenge4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  private DialogAnswerChallenge4Binding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerChallenge4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, which suits handing it to a dialog as its
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerChallenge4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_challenge4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerChallenge4Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new DialogAnswerChallenge4Binding((FrameLayout) rootView, cancel, commit);
    }
    // The exception text names the missing view's resource, such as commit when only cancel
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
