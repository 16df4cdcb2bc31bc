/*
 * Keeps typed references to the views of the activity_gold_detail layout, whose root is a
 * FrameLayout and whose children include a SwipeRefreshLayout and a RecyclerView. Inflation goes
 * through inflate, which passes the layout root to bind. bind finds ten required children by ID in
 * a fixed order and builds the binding only when none is missing. A missing child ends binding
 * with a NullPointerException that names its resource, so a returned binding's public fields are
 * always non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.lihang.ShadowLayout;

public final class ActivityGoldDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout cash;

  @NonNull
  public final TextView cashNum;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  /**
   * Held as a plain View, so bind accepts whatever view class has this ID.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Reached only from bind, after all ten lookups have succeeded. It copies references and
   * validates nothing.
   */
  private ActivityGoldDetailBinding(@NonNull FrameLayout rootView, @NonNull ShadowLayout cash,
      @NonNull TextView cashNum, @NonNull TextView gold, @NonNull ConstraintLayout lay1,
      @NonNull LinearLayout lay2, @NonNull View line1, @NonNull RecyclerView recView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.cash = cash;
    this.cashNum = cashNum;
    this.gold = gold;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.line1 = line1;
    this.recView = recView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects.
    // Passing true to inflate would return the parent instead, and bind would search the wrong
    // tree root.
    View root = inflater.inflate(R.layout.activity_gold_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first lookup that returns null decides the message. With cash present but both gold and
    // text missing, the exception names gold, because its check runs first.
    missingId: {
      id = R.id.cash;
      ShadowLayout cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cashNum;
      TextView cashNum = ViewBindings.findChildViewById(rootView, id);
      if (cashNum == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // This field is recView but its ID is snake_case rec_view, while swipeRefreshLayout keeps a
      // camelCase ID. The R.id constant, not the field name, is what must match the layout.
      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. It runs only after all ten children were
      // found.
      return new ActivityGoldDetailBinding((FrameLayout) rootView, cash, cashNum, gold, lay1, lay2,
          line1, recView, swipeRefreshLayout, text, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
