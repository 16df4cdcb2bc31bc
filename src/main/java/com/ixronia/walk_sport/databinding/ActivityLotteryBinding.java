/*
 * Wraps the views of the activity_lottery layout in one object of typed, non-null fields, so
 * callers reach each child without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds all seventeen required children by id, fails on the first
 * one absent, and only then calls the private constructor. The resulting object stores references
 * to those views and holds no other state.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.wheelsruflibrary.view.WheelSurfView;

public final class ActivityLotteryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get just the View API for bk1 and bk2 without a cast.
   */
  @NonNull
  public final View bk1;

  @NonNull
  public final View bk2;

  @NonNull
  public final TextView homeGoldNumber;

  @NonNull
  public final RelativeLayout homeRelGold;

  @NonNull
  public final TextView lotteryNum;

  @NonNull
  public final ImageView lotteryReward;

  @NonNull
  public final ImageView lotteryRule;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TableLayout ruleText;

  @NonNull
  public final ImageView signBack;

  @NonNull
  public final TextView signinTitle;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  /**
   * Custom widget from the app's wheelsruflibrary package; bind assigns the view with id
   * wheelSurfView to this type, so a view of another class under that id fails there.
   */
  @NonNull
  public final WheelSurfView wheelSurfView;

  @NonNull
  public final ImageView yin;

  private ActivityLotteryBinding(@NonNull LinearLayout rootView, @NonNull View bk1,
      @NonNull View bk2, @NonNull TextView homeGoldNumber, @NonNull RelativeLayout homeRelGold,
      @NonNull TextView lotteryNum, @NonNull ImageView lotteryReward,
      @NonNull ImageView lotteryRule, @NonNull RecyclerView recView,
      @NonNull RelativeLayout relTop, @NonNull TableLayout ruleText, @NonNull ImageView signBack,
      @NonNull TextView signinTitle, @NonNull TextView textRule, @NonNull TextView time,
      @NonNull TextView timeText, @NonNull WheelSurfView wheelSurfView, @NonNull ImageView yin) {
    // Private, so the only way to obtain an instance is through bind, which has already checked
    // that every argument is non-null.
    this.rootView = rootView;
    this.bk1 = bk1;
    this.bk2 = bk2;
    this.homeGoldNumber = homeGoldNumber;
    this.homeRelGold = homeRelGold;
    this.lotteryNum = lotteryNum;
    this.lotteryReward = lotteryReward;
    this.lotteryRule = lotteryRule;
    this.recView = recView;
    this.relTop = relTop;
    this.ruleText = ruleText;
    this.signBack = signBack;
    this.signinTitle = signinTitle;
    this.textRule = textRule;
    this.time = time;
    this.timeText = timeText;
    this.wheelSurfView = wheelSurfView;
    this.yin = yin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view of the bound tree, the one to attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies layout params, and
    // attaching is done once by addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still set to the failing view.
    missingId: {
      id = R.id.bk1;
      View bk1 = ViewBindings.findChildViewById(rootView, id);
      if (bk1 == null) {
        // Example: if bk1 and bk2 are found but home_gold_number is not, the break happens at the
        // third lookup, id holds R.id.home_gold_number, and the remaining fourteen views are never
        // searched.
        break missingId;
      }

      id = R.id.bk2;
      View bk2 = ViewBindings.findChildViewById(rootView, id);
      if (bk2 == null) {
        break missingId;
      }

      id = R.id.home_gold_number;
      TextView homeGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeGoldNumber == null) {
        break missingId;
      }

      id = R.id.home_rel_gold;
      RelativeLayout homeRelGold = ViewBindings.findChildViewById(rootView, id);
      if (homeRelGold == null) {
        break missingId;
      }

      id = R.id.lottery_num;
      TextView lotteryNum = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNum == null) {
        break missingId;
      }

      id = R.id.lottery_reward;
      ImageView lotteryReward = ViewBindings.findChildViewById(rootView, id);
      if (lotteryReward == null) {
        break missingId;
      }

      id = R.id.lottery_rule;
      ImageView lotteryRule = ViewBindings.findChildViewById(rootView, id);
      if (lotteryRule == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rule_text;
      TableLayout ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.sign_back;
      ImageView signBack = ViewBindings.findChildViewById(rootView, id);
      if (signBack == null) {
        break missingId;
      }

      id = R.id.signin_title;
      TextView signinTitle = ViewBindings.findChildViewById(rootView, id);
      if (signinTitle == null) {
        break missingId;
      }

      id = R.id.text_rule;
      TextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.wheelSurfView;
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      id = R.id.yin;
      ImageView yin = ViewBindings.findChildViewById(rootView, id);
      if (yin == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityLotteryBinding((LinearLayout) rootView, bk1, bk2, homeGoldNumber,
          homeRelGold, lotteryNum, lotteryReward, lotteryRule, recView, relTop, ruleText, signBack,
          signinTitle, textRule, time, timeText, wheelSurfView, yin);
    }
    // getResourceName yields the full package:type/entry name, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
