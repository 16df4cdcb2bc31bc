/*
 * Binds the activity_raising_egg layout, which has a RelativeLayout root, to six typed children:
 * two TextViews, a RelativeLayout, two LinearLayouts and a RecyclerView. inflate creates the tree,
 * and bind checks each child by id. bind stops at the first absence with a NullPointerException
 * that names it, and builds the object only when all six are found.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityRaisingEggBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the layout's top element; bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RelativeLayout layEgg;

  @NonNull
  public final LinearLayout layHistory;

  @NonNull
  public final LinearLayout layIntroduction;

  @NonNull
  public final TextView num;

  /**
   * Shares the id rec_view with the lottery layout; each bind searches only under its own root, so
   * the same constant finds a different view in each tree.
   */
  @NonNull
  public final RecyclerView recView;

  private ActivityRaisingEggBinding(@NonNull RelativeLayout rootView, @NonNull TextView hint,
      @NonNull RelativeLayout layEgg, @NonNull LinearLayout layHistory,
      @NonNull LinearLayout layIntroduction, @NonNull TextView num,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.hint = hint;
    this.layEgg = layEgg;
    this.layHistory = layHistory;
    this.layIntroduction = layIntroduction;
    this.num = num;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaisingEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaisingEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_raising_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaisingEggBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    // Breaking out of this block skips the constructor call, leaving id set to the last id tried.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.lay_egg;
      RelativeLayout layEgg = ViewBindings.findChildViewById(rootView, id);
      if (layEgg == null) {
        break missingId;
      }

      id = R.id.lay_history;
      LinearLayout layHistory = ViewBindings.findChildViewById(rootView, id);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.lay_introduction;
      LinearLayout layIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (layIntroduction == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        // If num is the missing view, hint, lay_egg, lay_history and lay_introduction have already
        // been found, and rec_view is never checked.
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityRaisingEggBinding((RelativeLayout) rootView, hint, layEgg, layHistory,
          layIntroduction, num, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
