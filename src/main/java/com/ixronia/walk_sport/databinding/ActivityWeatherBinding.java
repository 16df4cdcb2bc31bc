/*
 * Holds typed references to the views of the activity_weather layout, whose top view is a
 * FrameLayout. inflate creates the layout and hands its root to bind. bind looks up twenty-one
 * required child views by id in a fixed order and throws on the first missing one, naming it.
 * layMain is not looked up: it is the root itself, so getRoot and layMain expose the same object.
 * Only a fully resolved set of views reaches the private constructor.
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
import com.ixronia.walk_sport.widget.MyScrollView;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView homeTemperature;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final FrameLayout lay24;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through one are seen through the
   * other.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final RelativeLayout layTemperature;

  @NonNull
  public final FrameLayout layTop;

  @NonNull
  public final TextView lifeInfo1;

  @NonNull
  public final TextView lifeInfo2;

  @NonNull
  public final TextView lifeInfo3;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final RecyclerView rec24hour;

  @NonNull
  public final RecyclerView recLifeIndex;

  @NonNull
  public final RecyclerView recView1;

  /**
   * MyScrollView is a widget from this project; bind's typed assignment requires the view with id
   * scrollView to be of that class.
   */
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Private so only bind can create instances; it stores the references without checks and relies
   * on bind to have found them all.
   */
  private ActivityWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView homeTemperature, @NonNull TextView homeTitle,
      @NonNull ImageView iconWeather, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull TextView info3, @NonNull FrameLayout lay24, @NonNull FrameLayout layMain,
      @NonNull RelativeLayout layTemperature, @NonNull FrameLayout layTop,
      @NonNull TextView lifeInfo1, @NonNull TextView lifeInfo2, @NonNull TextView lifeInfo3,
      @NonNull View line1, @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull RecyclerView rec24hour, @NonNull RecyclerView recLifeIndex,
      @NonNull RecyclerView recView1, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.back = back;
    this.homeTemperature = homeTemperature;
    this.homeTitle = homeTitle;
    this.iconWeather = iconWeather;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.lay24 = lay24;
    this.layMain = layMain;
    this.layTemperature = layTemperature;
    this.layTop = layTop;
    this.lifeInfo1 = lifeInfo1;
    this.lifeInfo2 = lifeInfo2;
    this.lifeInfo3 = lifeInfo3;
    this.line1 = line1;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.rec24hour = rec24hour;
    this.recLifeIndex = recLifeIndex;
    this.recView1 = recView1;
    this.scrollView = scrollView;
  }

  /**
   * Returns the FrameLayout passed to bind, the same object held in layMain.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the new layout and not the parent. The
   * root is added afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView or throws a NullPointerException naming the first
   * missing id. A found view of the wrong class fails with a ClassCastException at its typed
   * assignment.
   */
  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // If back and home_temperature are found but home_title is missing, the break leaves id at
    // R.id.home_title, and the error names that id. Views after it are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home_temperature;
      TextView homeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (homeTemperature == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.icon_weather;
      ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather == null) {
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

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.lay_24;
      FrameLayout lay24 = ViewBindings.findChildViewById(rootView, id);
      if (lay24 == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches children and can't
      // return rootView itself. This step has no null check and can't break out, but it throws a
      // ClassCastException if the root isn't a FrameLayout.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.lay_temperature;
      RelativeLayout layTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layTemperature == null) {
        break missingId;
      }

      id = R.id.layTop;
      FrameLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lifeInfo1;
      TextView lifeInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (lifeInfo1 == null) {
        break missingId;
      }

      id = R.id.lifeInfo2;
      TextView lifeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lifeInfo2 == null) {
        break missingId;
      }

      id = R.id.lifeInfo3;
      TextView lifeInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (lifeInfo3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.rec_24hour;
      RecyclerView rec24hour = ViewBindings.findChildViewById(rootView, id);
      if (rec24hour == null) {
        break missingId;
      }

      id = R.id.rec_life_index;
      RecyclerView recLifeIndex = ViewBindings.findChildViewById(rootView, id);
      if (recLifeIndex == null) {
        break missingId;
      }

      id = R.id.rec_view1;
      RecyclerView recView1 = ViewBindings.findChildViewById(rootView, id);
      if (recView1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is cast again for the root
      // field, so it matches layMain.
      return new ActivityWeatherBinding((FrameLayout) rootView, back, homeTemperature, homeTitle,
          iconWeather, info1, info2, info3, lay24, layMain, layTemperature, layTop, lifeInfo1,
          lifeInfo2, lifeInfo3, line1, num1, num2, num3, rec24hour, recLifeIndex, recView1,
          scrollView);
    }
    // getResourceName converts the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created; the exception carries the name of the first view that wasn't found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
