/*
 * Keeps typed references to the views of the activity_exercise layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout, add it to a parent if asked, and pass
 * the root to bind. bind looks up nine required children by ID in a fixed order and calls the
 * private constructor only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first missing ID, so the public fields of a returned binding are never null.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView homeStepExchange;

  @NonNull
  public final TextView homeStepExchangeText;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView rightButton;

  /**
   * Typed as a plain View, so callers get only View methods without a cast. bind accepts any view
   * class under this ID.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView titleSpinner;

  private ActivityExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView homeStepExchange, @NonNull TextView homeStepExchangeText,
      @NonNull LinearLayout layTime, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView recView, @NonNull TextView rightButton, @NonNull View statusbar,
      @NonNull TextView titleSpinner) {
    this.rootView = rootView;
    this.back = back;
    this.homeStepExchange = homeStepExchange;
    this.homeStepExchangeText = homeStepExchangeText;
    this.layTime = layTime;
    this.layoutTop = layoutTop;
    this.recView = recView;
    this.rightButton = rightButton;
    this.statusbar = statusbar;
    this.titleSpinner = titleSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null and the root gets no parent layout params.
    // With a parent, the root gets params but is added to the parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Field names differ from the snake_case IDs they are read from; for example, homeStepExchange
    // comes from R.id.home_step_exchange. The order of these checks decides which ID is reported
    // when several are missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home_step_exchange;
      ImageView homeStepExchange = ViewBindings.findChildViewById(rootView, id);
      if (homeStepExchange == null) {
        break missingId;
      }

      id = R.id.home_step_exchange_text;
      TextView homeStepExchangeText = ViewBindings.findChildViewById(rootView, id);
      if (homeStepExchangeText == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title_spinner;
      TextView titleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown, but only after every lookup has succeeded.
      return new ActivityExerciseBinding((ConstraintLayout) rootView, back, homeStepExchange,
          homeStepExchangeText, layTime, layoutTop, recView, rightButton, statusbar, titleSpinner);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // right_button is reported by its package:id/right_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
