/*
 * Binds the activity_step_report layout. inflate builds it and passes its root to bind, which
 * resolves thirty-one required views in a fixed order and builds the binding only when every one
 * is present. The root is cast to FrameLayout, so the layout must have one at its top. The views
 * include a BarChart from the MPAndroidChart library, the project's MyScrollView, three SeekBars
 * and a plain View. Each is stored in a public final field, and a missing view ends bind with a
 * NullPointerException that names the first absent id.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.MyScrollView;

public final class ActivityStepReportBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout. It is private and exposed only through getRoot, and every
   * public field below is looked up beneath it by bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field below, it is final and non-null once constructed, because bind refuses to
   * build the binding while any lookup returns null.
   */
  @NonNull
  public final TextView averageStep;

  @NonNull
  public final TextView averageStepDiff;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView diffKcal;

  @NonNull
  public final TextView diffStep;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final FrameLayout layTop;

  /**
   * Typed as the chart library's BarChart even though its name says line chart. The view with id
   * lineChart1 in the layout must be a BarChart, or the cast during lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BarChart lineChart1;

  @NonNull
  public final TextView maxStep;

  @NonNull
  public final TextView maxTime;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthKcal;

  @NonNull
  public final TextView monthStep;

  @NonNull
  public final TextView monthTime;

  @NonNull
  public final TextView percent1;

  @NonNull
  public final TextView percent2;

  @NonNull
  public final TextView percent3;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final SeekBar seek1;

  @NonNull
  public final SeekBar seek2;

  @NonNull
  public final SeekBar seek3;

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
  public final TextView text5;

  /**
   * Declared as plain View, so a widget of any class with id topBk satisfies the lookup; callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View topBk;

  /**
   * Private, so instances come only from bind after all thirty-one lookups have returned non-null
   * views.
   */
  private ActivityStepReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView averageStep, @NonNull TextView averageStepDiff, @NonNull ImageView back,
      @NonNull TextView diffKcal, @NonNull TextView diffStep, @NonNull TextView homeTitle,
      @NonNull LinearLayout layInfo, @NonNull LinearLayout layMain, @NonNull FrameLayout layTop,
      @NonNull BarChart lineChart1, @NonNull TextView maxStep, @NonNull TextView maxTime,
      @NonNull TextView month, @NonNull TextView monthKcal, @NonNull TextView monthStep,
      @NonNull TextView monthTime, @NonNull TextView percent1, @NonNull TextView percent2,
      @NonNull TextView percent3, @NonNull MyScrollView scrollView, @NonNull SeekBar seek1,
      @NonNull SeekBar seek2, @NonNull SeekBar seek3, @NonNull TextView selStep,
      @NonNull TextView selTime, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull View topBk) {
    this.rootView = rootView;
    this.averageStep = averageStep;
    this.averageStepDiff = averageStepDiff;
    this.back = back;
    this.diffKcal = diffKcal;
    this.diffStep = diffStep;
    this.homeTitle = homeTitle;
    this.layInfo = layInfo;
    this.layMain = layMain;
    this.layTop = layTop;
    this.lineChart1 = lineChart1;
    this.maxStep = maxStep;
    this.maxTime = maxTime;
    this.month = month;
    this.monthKcal = monthKcal;
    this.monthStep = monthStep;
    this.monthTime = monthTime;
    this.percent1 = percent1;
    this.percent2 = percent2;
    this.percent3 = percent3;
    this.scrollView = scrollView;
    this.seek1 = seek1;
    this.seek2 = seek2;
    this.seek3 = seek3;
    this.selStep = selStep;
    this.selTime = selTime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.topBk = topBk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns this layout's own root; with true it would
    // return parent, and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.activity_step_report, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every break below lands just after this block, leaving id set to the id being checked when
    // the lookup failed.
    missingId: {
      id = R.id.averageStep;
      // The generic lookup is cast to TextView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      TextView averageStep = ViewBindings.findChildViewById(rootView, id);
      if (averageStep == null) {
        break missingId;
      }

      id = R.id.averageStepDiff;
      TextView averageStepDiff = ViewBindings.findChildViewById(rootView, id);
      if (averageStepDiff == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.diffKcal;
      TextView diffKcal = ViewBindings.findChildViewById(rootView, id);
      if (diffKcal == null) {
        break missingId;
      }

      id = R.id.diffStep;
      TextView diffStep = ViewBindings.findChildViewById(rootView, id);
      if (diffStep == null) {
        break missingId;
      }

      // The resource id is home_title while the field is homeTitle, so the XML and this line must
      // agree on the underscored name.
      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.layInfo;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      // Same pattern as above: the layout id lay_main is stored in the field layMain.
      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layTop;
      FrameLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      BarChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.maxStep;
      TextView maxStep = ViewBindings.findChildViewById(rootView, id);
      if (maxStep == null) {
        break missingId;
      }

      id = R.id.maxTime;
      TextView maxTime = ViewBindings.findChildViewById(rootView, id);
      if (maxTime == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.monthKcal;
      TextView monthKcal = ViewBindings.findChildViewById(rootView, id);
      if (monthKcal == null) {
        break missingId;
      }

      id = R.id.monthStep;
      TextView monthStep = ViewBindings.findChildViewById(rootView, id);
      if (monthStep == null) {
        break missingId;
      }

      id = R.id.monthTime;
      TextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.percent1;
      TextView percent1 = ViewBindings.findChildViewById(rootView, id);
      if (percent1 == null) {
        break missingId;
      }

      id = R.id.percent2;
      TextView percent2 = ViewBindings.findChildViewById(rootView, id);
      if (percent2 == null) {
        break missingId;
      }

      id = R.id.percent3;
      TextView percent3 = ViewBindings.findChildViewById(rootView, id);
      if (percent3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // MyScrollView must be the view class declared for this id in the layout, or the cast during
      // lookup fails.
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek1;
      SeekBar seek1 = ViewBindings.findChildViewById(rootView, id);
      if (seek1 == null) {
        break missingId;
      }

      id = R.id.seek2;
      SeekBar seek2 = ViewBindings.findChildViewById(rootView, id);
      if (seek2 == null) {
        break missingId;
      }

      id = R.id.seek3;
      SeekBar seek3 = ViewBindings.findChildViewById(rootView, id);
      if (seek3 == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.topBk;
      // Any view class passes here because the expected type is View, so this lookup can fail only
      // if the id is absent.
      View topBk = ViewBindings.findChildViewById(rootView, id);
      if (topBk == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. The root cast throws ClassCastException
      // if the view passed to bind is not a FrameLayout.
      return new ActivityStepReportBinding((FrameLayout) rootView, averageStep, averageStepDiff,
          back, diffKcal, diffStep, homeTitle, layInfo, layMain, layTop, lineChart1, maxStep,
          maxTime, month, monthKcal, monthStep, monthTime, percent1, percent2, percent3, scrollView,
          seek1, seek2, seek3, selStep, selTime, text1, text2, text3, text4, text5, topBk);
    }
    // Example: if averageStep, averageStepDiff and back resolve but diffKcal does not, id still
    // holds R.id.diffKcal here, and getResourceName turns it into the qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so a layout missing any required
    // view fails at binding time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
