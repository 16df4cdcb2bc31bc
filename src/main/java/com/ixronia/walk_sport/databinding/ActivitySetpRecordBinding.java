/*
 * Binds the activity_setp_record layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each of 27 child views by id and passes them,
 * with the root, to the private constructor. Because construction goes only through bind, every
 * field of a returned instance refers to a view that was found. One absent id stops binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ixronia.walk_sport.R;

/**
 * Holds one final reference per bound view, set once, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivitySetpRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is NestedScrollView because bind casts
   * the layout's top view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioGroup group;

  /**
   * Although named lineChart1, this is a BarChart, so any data given to it must be bar-chart data.
   */
  @NonNull
  public final BarChart lineChart1;

  @NonNull
  public final TextView mileage1;

  @NonNull
  public final TextView mileage2;

  @NonNull
  public final TextView mileage3;

  @NonNull
  public final TextView nowKcal;

  @NonNull
  public final TextView nowMileage;

  @NonNull
  public final TextView nowStep;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView numLeiji1;

  @NonNull
  public final TextView numLeiji2;

  @NonNull
  public final TextView numLeiji3;

  @NonNull
  public final TextView numLeiji4;

  /**
   * rbtn1 to rbtn3 are bound as their own fields next to group, so each button can be reached
   * directly without searching the group.
   */
  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final TextView selStep;

  @NonNull
  public final TextView selTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ImageView timeLeft;

  @NonNull
  public final TextView timeQuantum;

  @NonNull
  public final ImageView timeRight;

  /**
   * Private so that bind is the only way to build an instance. It stores the arguments as given
   * and checks none of them, relying on bind to have rejected nulls.
   */
  private ActivitySetpRecordBinding(@NonNull NestedScrollView rootView, @NonNull RadioGroup group,
      @NonNull BarChart lineChart1, @NonNull TextView mileage1, @NonNull TextView mileage2,
      @NonNull TextView mileage3, @NonNull TextView nowKcal, @NonNull TextView nowMileage,
      @NonNull TextView nowStep, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView numLeiji1, @NonNull TextView numLeiji2,
      @NonNull TextView numLeiji3, @NonNull TextView numLeiji4, @NonNull RadioButton rbtn1,
      @NonNull RadioButton rbtn2, @NonNull RadioButton rbtn3, @NonNull TextView selStep,
      @NonNull TextView selTime, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull ImageView timeLeft,
      @NonNull TextView timeQuantum, @NonNull ImageView timeRight) {
    this.rootView = rootView;
    this.group = group;
    this.lineChart1 = lineChart1;
    this.mileage1 = mileage1;
    this.mileage2 = mileage2;
    this.mileage3 = mileage3;
    this.nowKcal = nowKcal;
    this.nowMileage = nowMileage;
    this.nowStep = nowStep;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.numLeiji1 = numLeiji1;
    this.numLeiji2 = numLeiji2;
    this.numLeiji3 = numLeiji3;
    this.numLeiji4 = numLeiji4;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.selStep = selStep;
    this.selTime = selTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.timeLeft = timeLeft;
    this.timeQuantum = timeQuantum;
    this.timeRight = timeRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root itself, the same view that inflate created or bind received, so
    // changes to it appear in the live hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivitySetpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. With a null parent, LayoutInflater cannot build
    // layout parameters for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attachment stays
    // false so the inflater returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_setp_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they share its lookups and its failure when an id is
    // absent.
    return bind(root);
  }

  /**
   * Accepts a view whose top is a NestedScrollView that contains all 27 ids. If the root is of
   * another class, the cast at construction throws ClassCastException, but only after every lookup
   * has succeeded.
   */
  @NonNull
  public static ActivitySetpRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each lookup that finds nothing breaks out with id still holding the id that
    // failed. This skips the return and falls through to the throw below.
    missingId: {
      id = R.id.group;
      // findChildViewById searches below rootView and returns null, instead of throwing, when no
      // view has the id.
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      BarChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.mileage1;
      TextView mileage1 = ViewBindings.findChildViewById(rootView, id);
      if (mileage1 == null) {
        break missingId;
      }

      id = R.id.mileage2;
      TextView mileage2 = ViewBindings.findChildViewById(rootView, id);
      if (mileage2 == null) {
        break missingId;
      }

      id = R.id.mileage3;
      TextView mileage3 = ViewBindings.findChildViewById(rootView, id);
      if (mileage3 == null) {
        break missingId;
      }

      id = R.id.nowKcal;
      TextView nowKcal = ViewBindings.findChildViewById(rootView, id);
      if (nowKcal == null) {
        break missingId;
      }

      id = R.id.nowMileage;
      TextView nowMileage = ViewBindings.findChildViewById(rootView, id);
      if (nowMileage == null) {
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

      id = R.id.numLeiji1;
      TextView numLeiji1 = ViewBindings.findChildViewById(rootView, id);
      if (numLeiji1 == null) {
        break missingId;
      }

      id = R.id.numLeiji2;
      TextView numLeiji2 = ViewBindings.findChildViewById(rootView, id);
      if (numLeiji2 == null) {
        break missingId;
      }

      id = R.id.numLeiji3;
      TextView numLeiji3 = ViewBindings.findChildViewById(rootView, id);
      if (numLeiji3 == null) {
        break missingId;
      }

      id = R.id.numLeiji4;
      TextView numLeiji4 = ViewBindings.findChildViewById(rootView, id);
      if (numLeiji4 == null) {
        break missingId;
      }

      id = R.id.rbtn1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn2;
      RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rbtn3;
      RadioButton rbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = R.id.selStep;
      TextView selStep = ViewBindings.findChildViewById(rootView, id);
      if (selStep == null) {
        break missingId;
      }

      id = R.id.selTime;
      TextView selTime = ViewBindings.findChildViewById(rootView, id);
      if (selTime == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      ImageView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timeQuantum;
      TextView timeQuantum = ViewBindings.findChildViewById(rootView, id);
      if (timeQuantum == null) {
        break missingId;
      }

      id = R.id.timeRight;
      ImageView timeRight = ViewBindings.findChildViewById(rootView, id);
      if (timeRight == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view. The argument order must match the
      // constructor's parameters, which follow the field order.
      return new ActivitySetpRecordBinding((NestedScrollView) rootView, group, lineChart1,
          mileage1, mileage2, mileage3, nowKcal, nowMileage, nowStep, num1, num2, num3, numLeiji1,
          numLeiji2, numLeiji3, numLeiji4, rbtn1, rbtn2, rbtn3, selStep, selTime, text1, text2,
          text3, text4, timeLeft, timeQuantum, timeRight);
    }
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported. For
    // example, if both mileage2 and text4 are absent, the message names mileage2 in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a required view, and its message
    // carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
