/*
 * Binds the activity_sport_detail layout to sixteen typed views under a RelativeLayout root. These
 * are twelve TextViews, two ImageViews, a FrameLayout and a RecyclerView. inflate builds the tree
 * and hands its root to bind. bind looks up every id in a fixed order and either constructs the
 * binding with all views or throws a NullPointerException naming the first id not found. The
 * private constructor only stores what bind passes, so each public field of a returned binding
 * refers to a view in the bound tree.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivitySportDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; callers read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView getGold;

  @NonNull
  public final TextView goldInfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView sign;

  /**
   * Parameter order follows the field order and the return statement in bind. Reordering one
   * without the others can put views in the wrong fields whenever the types match. For example,
   * swapping num1 and num2 still compiles, but each value would then show in the other's view.
   */
  private ActivitySportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionNum, @NonNull ImageView back, @NonNull TextView coin,
      @NonNull TextView commit, @NonNull TextView getGold, @NonNull TextView goldInfo,
      @NonNull ImageView img, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull FrameLayout layTitle, @NonNull TextView name, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull RecyclerView recView,
      @NonNull TextView sign) {
    this.rootView = rootView;
    this.actionNum = actionNum;
    this.back = back;
    this.coin = coin;
    this.commit = commit;
    this.getGold = getGold;
    this.goldInfo = goldInfo;
    this.img = img;
    this.info1 = info1;
    this.info2 = info2;
    this.layTitle = layTitle;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.recView = recView;
    this.sign = sign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Attachment stays off
    // so the returned view is the layout's own root, not parent.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start here and run down the list. id is overwritten before each one, so at a break
      // it names the view that was not found.
      id = R.id.actionNum;
      TextView actionNum = ViewBindings.findChildViewById(rootView, id);
      if (actionNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.getGold;
      TextView getGold = ViewBindings.findChildViewById(rootView, id);
      if (getGold == null) {
        break missingId;
      }

      id = R.id.goldInfo;
      TextView goldInfo = ViewBindings.findChildViewById(rootView, id);
      if (goldInfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.layTitle;
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast still throws ClassCastException if the root view
      // is not a RelativeLayout.
      return new ActivitySportDetailBinding((RelativeLayout) rootView, actionNum, back, coin,
          commit, getGold, goldInfo, img, info1, info2, layTitle, name, num1, num2, num3, recView,
          sign);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/recView when only that view is absent. This lets the message point at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
