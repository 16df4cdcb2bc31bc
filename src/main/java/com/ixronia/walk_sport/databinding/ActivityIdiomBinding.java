/*
 * Binds the views of the activity_idiom layout into final fields, so callers can reach them
 * without id lookups. inflate builds the tree from the layout and passes its root to bind, and
 * bind can also be called on an existing tree. bind looks up nineteen views in a fixed order. It
 * stops at the first missing one and throws, and otherwise wraps all of them together with the
 * FrameLayout root.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityIdiomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gold1;

  @NonNull
  public final TextView gold2;

  @NonNull
  public final TextView gold3;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView idiom1;

  @NonNull
  public final TextView idiom2;

  @NonNull
  public final TextView idiom3;

  @NonNull
  public final TextView idiom4;

  /**
   * Declared as a plain View, so bind accepts any view class under id img1. Callers must cast
   * before using type-specific methods.
   */
  @NonNull
  public final View img1;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout layInfo;

  /**
   * A NestedScrollView here, unlike the LinearLayout held by the field of the same name in
   * ActivityGoldMainBinding; each binding's field types follow its own layout.
   */
  @NonNull
  public final NestedScrollView layMain;

  @NonNull
  public final RelativeLayout layStart;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final TextView nowNum;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and supplies only non-null views, in declaration order.
   */
  private ActivityIdiomBinding(@NonNull FrameLayout rootView, @NonNull TextView gold1,
      @NonNull TextView gold2, @NonNull TextView gold3, @NonNull TextView goldNum,
      @NonNull TextView idiom1, @NonNull TextView idiom2, @NonNull TextView idiom3,
      @NonNull TextView idiom4, @NonNull View img1, @NonNull TextView index, @NonNull TextView info,
      @NonNull LinearLayout layInfo, @NonNull NestedScrollView layMain,
      @NonNull RelativeLayout layStart, @NonNull ConstraintLayout layTitle,
      @NonNull TextView nowNum, @NonNull RecyclerView recView, @NonNull TextView start,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.gold1 = gold1;
    this.gold2 = gold2;
    this.gold3 = gold3;
    this.goldNum = goldNum;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.img1 = img1;
    this.index = index;
    this.info = info;
    this.layInfo = layInfo;
    this.layMain = layMain;
    this.layStart = layStart;
    this.layTitle = layTitle;
    this.nowNum = nowNum;
    this.recView = recView;
    this.start = start;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent fails at addView. Otherwise the root gets the
    // parent's layout params but is added to the parent only on request.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, a layout
    // missing both gold2 and time reports only gold2.
    missingId: {
      id = R.id.gold1;
      TextView gold1 = ViewBindings.findChildViewById(rootView, id);
      if (gold1 == null) {
        break missingId;
      }

      id = R.id.gold2;
      TextView gold2 = ViewBindings.findChildViewById(rootView, id);
      if (gold2 == null) {
        break missingId;
      }

      id = R.id.gold3;
      TextView gold3 = ViewBindings.findChildViewById(rootView, id);
      if (gold3 == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.idiom1;
      TextView idiom1 = ViewBindings.findChildViewById(rootView, id);
      if (idiom1 == null) {
        break missingId;
      }

      id = R.id.idiom2;
      TextView idiom2 = ViewBindings.findChildViewById(rootView, id);
      if (idiom2 == null) {
        break missingId;
      }

      id = R.id.idiom3;
      TextView idiom3 = ViewBindings.findChildViewById(rootView, id);
      if (idiom3 == null) {
        break missingId;
      }

      id = R.id.idiom4;
      TextView idiom4 = ViewBindings.findChildViewById(rootView, id);
      if (idiom4 == null) {
        break missingId;
      }

      id = R.id.img1;
      // The target type is View, so no narrowing cast applies. This lookup can fail only by
      // returning null.
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      // The XML id layMain is camel case while lay_start and lay_title use underscores. Each id
      // here must match the layout's spelling exactly.
      id = R.id.layMain;
      NestedScrollView layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_start;
      RelativeLayout layStart = ViewBindings.findChildViewById(rootView, id);
      if (layStart == null) {
        break missingId;
      }

      id = R.id.lay_title;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.nowNum;
      TextView nowNum = ViewBindings.findChildViewById(rootView, id);
      if (nowNum == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityIdiomBinding((FrameLayout) rootView, gold1, gold2, gold3, goldNum, idiom1,
          idiom2, idiom3, idiom4, img1, index, info, layInfo, layMain, layStart, layTitle, nowNum,
          recView, start, time);
    }
    // Runs only after a break. The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
