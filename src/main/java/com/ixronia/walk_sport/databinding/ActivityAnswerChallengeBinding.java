/*
 * Holds typed references to the root LinearLayout of activity_answer_challenge and its children:
 * the TextViews answer, answerInfo, goldNum, index, time and title, the nested LinearLayout
 * layAnswer and the RecyclerView recView. Either inflate overload creates the layout and passes
 * the result to bind. bind looks up the eight views by id in the order listed and stops at the
 * first one absent, throwing a NullPointerException that names its resource. A returned binding
 * therefore always holds all eight views.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityAnswerChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers pass this view to setContentView or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerInfo;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout layAnswer;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityAnswerChallengeBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView answerInfo, @NonNull TextView goldNum, @NonNull TextView index,
      @NonNull LinearLayout layAnswer, @NonNull RecyclerView recView, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerInfo = answerInfo;
    this.goldNum = goldNum;
    this.index = index;
    this.layAnswer = layAnswer;
    this.recView = recView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching is done below only on request, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_answer_challenge, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails jumps out of this block, and id keeps the value that was being
    // searched for.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerInfo;
      TextView answerInfo = ViewBindings.findChildViewById(rootView, id);
      if (answerInfo == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.layAnswer;
      // The lookup is generic, so the declared type here decides the view type; the layout must
      // hold a LinearLayout with this id.
      LinearLayout layAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layAnswer == null) {
        break missingId;
      }

      id = R.id.recView;
      // The RecyclerView gets no adapter or layout manager here; that setup is left to the caller.
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to LinearLayout to match
      // the field type.
      return new ActivityAnswerChallengeBinding((LinearLayout) rootView, answer, answerInfo,
          goldNum, index, layAnswer, recView, time, title);
    }
    // The error names the first missing view, for example a layout without time fails here after
    // answer through recView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
