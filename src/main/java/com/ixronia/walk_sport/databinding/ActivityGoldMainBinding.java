/*
 * Holds typed references to the views of the activity_gold_main layout, so callers can reach them
 * without their own id lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout and hands its root to bind, or calls bind directly on a tree it already has.
 * bind searches for twenty-two views by id in a fixed order. It either returns a binding holding
 * all of them plus the FrameLayout root, or throws on the first one that is absent. All fields are
 * final, so a binding keeps pointing at the same views for its whole life.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.MyScrollView;
import com.lihang.ShadowLayout;

public final class ActivityGoldMainBinding implements ViewBinding {
  /**
   * This is the top-level view of the inflated layout. It is private and reachable only through
   * getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout btnSign;

  @NonNull
  public final TextView cashNum;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout layCash;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout laySign;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final TextView newTask;

  @NonNull
  public final RecyclerView recAction;

  @NonNull
  public final RecyclerView recNewTask;

  @NonNull
  public final RecyclerView recSign;

  @NonNull
  public final RecyclerView recTask;

  /**
   * Typed as the app's MyScrollView. If the view with id scrollView is of another class, bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ShadowLayout toCash;

  @NonNull
  public final ShadowLayout toDetail;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null. The constructor only stores references and does no checks of its own.
   */
  private ActivityGoldMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ShadowLayout btnSign, @NonNull TextView cashNum, @NonNull TextView goldNum,
      @NonNull TextView homeTitle, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3,
      @NonNull LinearLayout layCash, @NonNull LinearLayout layMain, @NonNull LinearLayout laySign,
      @NonNull ConstraintLayout layTop, @NonNull TextView newTask, @NonNull RecyclerView recAction,
      @NonNull RecyclerView recNewTask, @NonNull RecyclerView recSign,
      @NonNull RecyclerView recTask, @NonNull MyScrollView scrollView, @NonNull TextView signDay,
      @NonNull TextView signText, @NonNull TextView text1, @NonNull ShadowLayout toCash,
      @NonNull ShadowLayout toDetail) {
    this.rootView = rootView;
    this.back = back;
    this.btnSign = btnSign;
    this.cashNum = cashNum;
    this.goldNum = goldNum;
    this.homeTitle = homeTitle;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.layCash = layCash;
    this.layMain = layMain;
    this.laySign = laySign;
    this.layTop = layTop;
    this.newTask = newTask;
    this.recAction = recAction;
    this.recNewTask = recNewTask;
    this.recSign = recSign;
    this.recTask = recTask;
    this.scrollView = scrollView;
    this.signDay = signDay;
    this.signText = signText;
    this.text1 = text1;
    this.toCash = toCash;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, but defers
    // attaching to the addView below. That addView runs only when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is the top of the inflated layout, not the parent, so only views
    // inside this layout are searched.
    return bind(root);
  }

  @NonNull
  public static ActivityGoldMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Reaching the return at the end of this labeled block means every lookup succeeded. Any break
    // skips the return and falls through to the exception, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSign;
      ShadowLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cashNum;
      TextView cashNum = ViewBindings.findChildViewById(rootView, id);
      if (cashNum == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      // The XML id home_title maps to the field homeTitle; the id, not the field name, is what
      // must exist in the layout. For example, if home_title is absent, the first four lookups
      // succeed, id is left as R.id.home_title, and the thrown message ends with id/home_title.
      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.layCash;
      LinearLayout layCash = ViewBindings.findChildViewById(rootView, id);
      if (layCash == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.laySign;
      LinearLayout laySign = ViewBindings.findChildViewById(rootView, id);
      if (laySign == null) {
        break missingId;
      }

      id = R.id.layTop;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.new_task;
      TextView newTask = ViewBindings.findChildViewById(rootView, id);
      if (newTask == null) {
        break missingId;
      }

      id = R.id.recAction;
      RecyclerView recAction = ViewBindings.findChildViewById(rootView, id);
      if (recAction == null) {
        break missingId;
      }

      id = R.id.rec_new_task;
      RecyclerView recNewTask = ViewBindings.findChildViewById(rootView, id);
      if (recNewTask == null) {
        break missingId;
      }

      id = R.id.recSign;
      RecyclerView recSign = ViewBindings.findChildViewById(rootView, id);
      if (recSign == null) {
        break missingId;
      }

      id = R.id.rec_task;
      RecyclerView recTask = ViewBindings.findChildViewById(rootView, id);
      if (recTask == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signDay;
      TextView signDay = ViewBindings.findChildViewById(rootView, id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toCash;
      ShadowLayout toCash = ViewBindings.findChildViewById(rootView, id);
      if (toCash == null) {
        break missingId;
      }

      id = R.id.toDetail;
      ShadowLayout toDetail = ViewBindings.findChildViewById(rootView, id);
      if (toDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root type throws
      // ClassCastException here, after all children have already been found.
      return new ActivityGoldMainBinding((FrameLayout) rootView, back, btnSign, cashNum, goldNum,
          homeTitle, lay2, lay3, layCash, layMain, laySign, layTop, newTask, recAction, recNewTask,
          recSign, recTask, scrollView, signDay, signText, text1, toCash, toDetail);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the layout id, for example ending in id/toDetail when that was
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
