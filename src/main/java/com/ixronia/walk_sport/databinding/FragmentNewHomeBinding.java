/*
 * Binds the views of the fragment_new_home layout to typed, non-null fields, so callers can reach
 * them without repeated findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up thirty-one views beneath that root in a fixed order and
 * builds the binding only if every one is found. If any lookup fails, bind throws instead of
 * returning a partial binding, so holding an instance means every field is set. getRoot hands back
 * the outer LinearLayout that bind received.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.HomeMapView;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null, because
   * bind throws before construction if its lookup fails.
   */
  @NonNull
  public final TextView dayDistance;

  @NonNull
  public final TextView dayKcal;

  @NonNull
  public final TextView dayStep;

  @NonNull
  public final TextView goldNum;

  /**
   * Typed as the app's own HomeMapView, so callers can use that class's methods directly without
   * casting.
   */
  @NonNull
  public final HomeMapView homeMap;

  @NonNull
  public final TextView huodongInvitation;

  @NonNull
  public final ImageView imgChange1;

  @NonNull
  public final ImageView imgChange2;

  @NonNull
  public final LinearLayout layGold;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final FrameLayout layMapGold;

  @NonNull
  public final RelativeLayout layMapStep;

  @NonNull
  public final RelativeLayout layStep;

  @NonNull
  public final RelativeLayout layStep1;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final FrameLayout layWater;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapName;

  @NonNull
  public final TextView mapProgress;

  @NonNull
  public final ImageView needGet;

  @NonNull
  public final TextView nowDistance;

  @NonNull
  public final TextView nowKcal;

  @NonNull
  public final ProgressBar proMap;

  @NonNull
  public final ImageView sceneryMap;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView stepNum;

  @NonNull
  public final ImageView switchMap;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waterEmpty;

  @NonNull
  public final TextView waterNum;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all
   * thirty-one lookups have succeeded.
   */
  private FragmentNewHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView dayDistance,
      @NonNull TextView dayKcal, @NonNull TextView dayStep, @NonNull TextView goldNum,
      @NonNull HomeMapView homeMap, @NonNull TextView huodongInvitation,
      @NonNull ImageView imgChange1, @NonNull ImageView imgChange2, @NonNull LinearLayout layGold,
      @NonNull RelativeLayout layMain, @NonNull FrameLayout layMapGold,
      @NonNull RelativeLayout layMapStep, @NonNull RelativeLayout layStep,
      @NonNull RelativeLayout layStep1, @NonNull RelativeLayout layTitle,
      @NonNull FrameLayout layWater, @NonNull ImageView mapIcon, @NonNull TextView mapName,
      @NonNull TextView mapProgress, @NonNull ImageView needGet, @NonNull TextView nowDistance,
      @NonNull TextView nowKcal, @NonNull ProgressBar proMap, @NonNull ImageView sceneryMap,
      @NonNull View statusBar, @NonNull TextView stepNum, @NonNull ImageView switchMap,
      @NonNull TextView text1, @NonNull TextView title, @NonNull TextView waterEmpty,
      @NonNull TextView waterNum) {
    this.rootView = rootView;
    this.dayDistance = dayDistance;
    this.dayKcal = dayKcal;
    this.dayStep = dayStep;
    this.goldNum = goldNum;
    this.homeMap = homeMap;
    this.huodongInvitation = huodongInvitation;
    this.imgChange1 = imgChange1;
    this.imgChange2 = imgChange2;
    this.layGold = layGold;
    this.layMain = layMain;
    this.layMapGold = layMapGold;
    this.layMapStep = layMapStep;
    this.layStep = layStep;
    this.layStep1 = layStep1;
    this.layTitle = layTitle;
    this.layWater = layWater;
    this.mapIcon = mapIcon;
    this.mapName = mapName;
    this.mapProgress = mapProgress;
    this.needGet = needGet;
    this.nowDistance = nowDistance;
    this.nowKcal = nowKcal;
    this.proMap = proMap;
    this.sceneryMap = sceneryMap;
    this.statusBar = statusBar;
    this.stepNum = stepNum;
    this.switchMap = switchMap;
    this.text1 = text1;
    this.title = title;
    this.waterEmpty = waterEmpty;
    this.waterNum = waterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot to LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams built for that parent, while false stops
    // inflate from attaching it, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for, and the code after the block reports that ID. Only full success reaches the
    // return inside.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.dayDistance;
      TextView dayDistance = ViewBindings.findChildViewById(rootView, id);
      if (dayDistance == null) {
        break missingId;
      }

      id = R.id.dayKcal;
      TextView dayKcal = ViewBindings.findChildViewById(rootView, id);
      if (dayKcal == null) {
        break missingId;
      }

      id = R.id.dayStep;
      TextView dayStep = ViewBindings.findChildViewById(rootView, id);
      if (dayStep == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to HomeMapView on assignment; a view
      // with this ID of another class raises ClassCastException here rather than returning null.
      id = R.id.homeMap;
      HomeMapView homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }

      id = R.id.huodongInvitation;
      TextView huodongInvitation = ViewBindings.findChildViewById(rootView, id);
      if (huodongInvitation == null) {
        break missingId;
      }

      id = R.id.imgChange1;
      ImageView imgChange1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChange1 == null) {
        break missingId;
      }

      id = R.id.imgChange2;
      ImageView imgChange2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChange2 == null) {
        break missingId;
      }

      id = R.id.layGold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layMapGold;
      FrameLayout layMapGold = ViewBindings.findChildViewById(rootView, id);
      if (layMapGold == null) {
        break missingId;
      }

      id = R.id.layMapStep;
      RelativeLayout layMapStep = ViewBindings.findChildViewById(rootView, id);
      if (layMapStep == null) {
        break missingId;
      }

      id = R.id.layStep;
      RelativeLayout layStep = ViewBindings.findChildViewById(rootView, id);
      if (layStep == null) {
        break missingId;
      }

      id = R.id.layStep1;
      RelativeLayout layStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layStep1 == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layWater;
      FrameLayout layWater = ViewBindings.findChildViewById(rootView, id);
      if (layWater == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.mapName;
      TextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.mapProgress;
      TextView mapProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapProgress == null) {
        break missingId;
      }

      id = R.id.needGet;
      ImageView needGet = ViewBindings.findChildViewById(rootView, id);
      if (needGet == null) {
        break missingId;
      }

      id = R.id.nowDistance;
      TextView nowDistance = ViewBindings.findChildViewById(rootView, id);
      if (nowDistance == null) {
        break missingId;
      }

      id = R.id.nowKcal;
      TextView nowKcal = ViewBindings.findChildViewById(rootView, id);
      if (nowKcal == null) {
        break missingId;
      }

      id = R.id.proMap;
      ProgressBar proMap = ViewBindings.findChildViewById(rootView, id);
      if (proMap == null) {
        break missingId;
      }

      id = R.id.sceneryMap;
      ImageView sceneryMap = ViewBindings.findChildViewById(rootView, id);
      if (sceneryMap == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stepNum;
      TextView stepNum = ViewBindings.findChildViewById(rootView, id);
      if (stepNum == null) {
        break missingId;
      }

      id = R.id.switchMap;
      ImageView switchMap = ViewBindings.findChildViewById(rootView, id);
      if (switchMap == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waterEmpty;
      TextView waterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (waterEmpty == null) {
        break missingId;
      }

      // This is the last check; passing it means all thirty-one locals are non-null.
      id = R.id.waterNum;
      TextView waterNum = ViewBindings.findChildViewById(rootView, id);
      if (waterNum == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewHomeBinding((LinearLayout) rootView, dayDistance, dayKcal, dayStep,
          goldNum, homeMap, huodongInvitation, imgChange1, imgChange2, layGold, layMain, layMapGold,
          layMapStep, layStep, layStep1, layTitle, layWater, mapIcon, mapName, mapProgress, needGet,
          nowDistance, nowKcal, proMap, sceneryMap, statusBar, stepNum, switchMap, text1, title,
          waterEmpty, waterNum);
    }
    // Reached only through a break. For example, if dayDistance is found but dayKcal is not, id
    // still equals R.id.dayKcal, and getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
