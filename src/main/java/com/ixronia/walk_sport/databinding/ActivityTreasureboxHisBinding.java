/*
 * Binds the activity_treasurebox_his layout, whose FrameLayout root holds six required views: a
 * ShadowLayout from the com.lihang library, two TextViews, a FrameLayout, a LinearLayout and a
 * RecyclerView. inflate creates the tree and calls bind. bind looks up each view by id in order
 * and either builds the binding or throws a NullPointerException naming the first missing one.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.lihang.ShadowLayout;

public final class ActivityTreasureboxHisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here commit is a ShadowLayout, unlike the TextView with the same id name in the step gold
   * layout. The type is fixed per layout, and bind casts to this one.
   */
  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final FrameLayout layEmpty;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final RecyclerView recView;

  private ActivityTreasureboxHisBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout commit, @NonNull TextView empty, @NonNull TextView goldNum,
      @NonNull FrameLayout layEmpty, @NonNull LinearLayout layMain,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.commit = commit;
    this.empty = empty;
    this.goldNum = goldNum;
    this.layEmpty = layEmpty;
    this.layMain = layMain;
    this.recView = recView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureboxHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureboxHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater returns the layout's own root, which
    // bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_treasurebox_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureboxHisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commit;
      ShadowLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      FrameLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Reached only once all six lookups return non-null views. The root cast fails with
      // ClassCastException if the bound view is not a FrameLayout.
      return new ActivityTreasureboxHisBinding((FrameLayout) rootView, commit, empty, goldNum,
          layEmpty, layMain, recView);
    }
    // Example: if commit, empty and goldNum resolve but layEmpty does not, id is R.id.layEmpty
    // here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
