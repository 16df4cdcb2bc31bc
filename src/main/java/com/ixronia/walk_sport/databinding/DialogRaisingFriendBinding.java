/*
 * Typed wrapper over the dialog_raising_friend layout, holding a close image, commit and info_text
 * text views and a RecyclerView under a LinearLayout root. Either inflate overload builds the
 * views and calls bind. bind checks the four ids in order and returns a binding only when all are
 * found; the first missing id is thrown as a NullPointerException with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class DialogRaisingFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView infoText;

  /**
   * The list itself; this class looks it up but sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recView;

  private DialogRaisingFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull TextView infoText, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.infoText = infoText;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaisingFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaisingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_raising_friend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaisingFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, skipping the return.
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

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // All four views are present; the root is cast to LinearLayout and wrapped with them.
      return new DialogRaisingFriendBinding((LinearLayout) rootView, close, commit, infoText,
          recView);
    }
    // Example: with commit missing, close is found, the break leaves id at R.id.commit, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
