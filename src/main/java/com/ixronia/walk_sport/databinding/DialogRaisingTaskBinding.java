/*
 * Gives typed access to the dialog_raising_task layout: a btnSign text view, a close image and two
 * RecyclerViews, recSign and recView, under a LinearLayout root. The inflate overloads create the
 * tree and hand it to bind. bind resolves the four ids in order, returning a full binding when all
 * exist and throwing a NullPointerException naming the first missing one otherwise. Callers fill
 * both lists themselves.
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

public final class DialogRaisingTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final ImageView close;

  /**
   * One of two RecyclerViews; it has its own id, so it and recView are looked up separately.
   */
  @NonNull
  public final RecyclerView recSign;

  @NonNull
  public final RecyclerView recView;

  private DialogRaisingTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSign,
      @NonNull ImageView close, @NonNull RecyclerView recSign, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.close = close;
    this.recSign = recSign;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaisingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaisingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate so the root passed to bind is the layout's top view.
    View root = inflater.inflate(R.layout.dialog_raising_task, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaisingTaskBinding bind(@NonNull View rootView) {
    int id;
    // Order btnSign, close, recSign, recView decides which id is reported when more than one is
    // missing.
    missingId: {
      id = R.id.btnSign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recSign;
      // The generic lookup is cast to RecyclerView on assignment.
      RecyclerView recSign = ViewBindings.findChildViewById(rootView, id);
      if (recSign == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The two lists are passed in constructor order, recSign before recView.
      return new DialogRaisingTaskBinding((LinearLayout) rootView, btnSign, close, recSign,
          recView);
    }
    // Example: if only recView is missing, three lookups pass and the message names R.id.recView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
