/*
 * Binds the activity_step_gold layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up twenty-four required child views by id in a
 * fixed order and stops at the first one that is absent; when all are present it passes them to
 * the private constructor. Callers get either a complete binding with every field non-null, or a
 * NullPointerException naming the missing id. The root must be a NestedScrollView, because bind
 * casts it to that type. Each call to inflate creates a fresh view tree, while bind only reads the
 * tree it is given.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.lihang.ShadowLayout;

public final class ActivityStepGoldBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached through getRoot, and every child
   * field below is looked up beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and assigned once from a lookup that bind has already checked
   * for null. Code holding a binding can therefore use any of them directly for as long as it
   * keeps the binding.
   */
  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView dayGold;

  @NonNull
  public final TextView gold1;

  @NonNull
  public final TextView gold2;

  @NonNull
  public final TextView gold3;

  @NonNull
  public final TextView gold4;

  @NonNull
  public final ShadowLayout goldDian1;

  @NonNull
  public final ShadowLayout goldDian2;

  @NonNull
  public final ShadowLayout goldDian3;

  @NonNull
  public final ShadowLayout goldDian4;

  @NonNull
  public final FrameLayout layGold1;

  @NonNull
  public final FrameLayout layGold2;

  @NonNull
  public final FrameLayout layGold3;

  @NonNull
  public final FrameLayout layGold4;

  @NonNull
  public final LinearLayout layStep;

  @NonNull
  public final TextView nowStep;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  /**
   * Private, so bind is the only way to build an instance, and none of these arguments can be null
   * when it runs.
   */
  private ActivityStepGoldBinding(@NonNull NestedScrollView rootView, @NonNull TextView commit,
      @NonNull TextView dayGold, @NonNull TextView gold1, @NonNull TextView gold2,
      @NonNull TextView gold3, @NonNull TextView gold4, @NonNull ShadowLayout goldDian1,
      @NonNull ShadowLayout goldDian2, @NonNull ShadowLayout goldDian3,
      @NonNull ShadowLayout goldDian4, @NonNull FrameLayout layGold1,
      @NonNull FrameLayout layGold2, @NonNull FrameLayout layGold3, @NonNull FrameLayout layGold4,
      @NonNull LinearLayout layStep, @NonNull TextView nowStep, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull ProgressBar proBar,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull TextView step4) {
    this.rootView = rootView;
    this.commit = commit;
    this.dayGold = dayGold;
    this.gold1 = gold1;
    this.gold2 = gold2;
    this.gold3 = gold3;
    this.gold4 = gold4;
    this.goldDian1 = goldDian1;
    this.goldDian2 = goldDian2;
    this.goldDian3 = goldDian3;
    this.goldDian4 = goldDian4;
    this.layGold1 = layGold1;
    this.layGold2 = layGold2;
    this.layGold3 = layGold3;
    this.layGold4 = layGold4;
    this.layStep = layStep;
    this.nowStep = nowStep;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.proBar = proBar;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is always
    // false here. With true, the inflater would return the parent instead of the layout's root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_step_gold, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached; if bind throws after the addView
    // above, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStepGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives every lookup one shared exit: the success path ends in the return
    // inside it, and only the two lines after it build the error.
    missingId: {
      id = R.id.commit;
      // findChildViewById searches beneath rootView and its generic result is cast to the declared
      // type. A view that has this id but a different class therefore fails with
      // ClassCastException, not with the missing-view error below.
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.dayGold;
      TextView dayGold = ViewBindings.findChildViewById(rootView, id);
      if (dayGold == null) {
        break missingId;
      }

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

      id = R.id.gold4;
      TextView gold4 = ViewBindings.findChildViewById(rootView, id);
      if (gold4 == null) {
        break missingId;
      }

      id = R.id.goldDian1;
      ShadowLayout goldDian1 = ViewBindings.findChildViewById(rootView, id);
      if (goldDian1 == null) {
        break missingId;
      }

      id = R.id.goldDian2;
      ShadowLayout goldDian2 = ViewBindings.findChildViewById(rootView, id);
      if (goldDian2 == null) {
        break missingId;
      }

      id = R.id.goldDian3;
      ShadowLayout goldDian3 = ViewBindings.findChildViewById(rootView, id);
      if (goldDian3 == null) {
        break missingId;
      }

      id = R.id.goldDian4;
      ShadowLayout goldDian4 = ViewBindings.findChildViewById(rootView, id);
      if (goldDian4 == null) {
        break missingId;
      }

      id = R.id.layGold1;
      FrameLayout layGold1 = ViewBindings.findChildViewById(rootView, id);
      if (layGold1 == null) {
        break missingId;
      }

      id = R.id.layGold2;
      FrameLayout layGold2 = ViewBindings.findChildViewById(rootView, id);
      if (layGold2 == null) {
        break missingId;
      }

      id = R.id.layGold3;
      FrameLayout layGold3 = ViewBindings.findChildViewById(rootView, id);
      if (layGold3 == null) {
        break missingId;
      }

      id = R.id.layGold4;
      FrameLayout layGold4 = ViewBindings.findChildViewById(rootView, id);
      if (layGold4 == null) {
        break missingId;
      }

      id = R.id.layStep;
      LinearLayout layStep = ViewBindings.findChildViewById(rootView, id);
      if (layStep == null) {
        break missingId;
      }

      id = R.id.nowStep;
      TextView nowStep = ViewBindings.findChildViewById(rootView, id);
      if (nowStep == null) {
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

      id = R.id.proBar;
      ProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast throws ClassCastException if
      // the view given to bind is not a NestedScrollView.
      return new ActivityStepGoldBinding((NestedScrollView) rootView, commit, dayGold, gold1, gold2,
          gold3, gold4, goldDian1, goldDian2, goldDian3, goldDian4, layGold1, layGold2, layGold3,
          layGold4, layStep, nowStep, num1, num2, num3, proBar, step1, step2, step3, step4);
    }
    // Only reached through a break, so id holds the lookup that failed. For example, if commit and
    // dayGold are found but gold1 is not, id was last set to R.id.gold1, the message names that
    // resource, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
