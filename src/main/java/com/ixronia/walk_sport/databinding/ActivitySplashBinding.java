/*
 * Binds the activity_splash layout to four typed views under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind looks up img_bk, kaiping2, logo1 and rel_splash in
 * that order. It stops at the first one that is absent and throws a NullPointerException carrying
 * its resource name. Only a complete set of lookups reaches the private constructor.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBk;

  @NonNull
  public final LinearLayout kaiping2;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final FrameLayout relSplash;

  /**
   * Stores the views exactly as bind found them; no lookup or check happens here.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBk,
      @NonNull LinearLayout kaiping2, @NonNull ImageView logo1, @NonNull FrameLayout relSplash) {
    this.rootView = rootView;
    this.imgBk = imgBk;
    this.kaiping2 = kaiping2;
    this.logo1 = logo1;
    this.relSplash = relSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The root is attached only by the
    // explicit addView below, so the binding's root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bk;
      ImageView imgBk = ViewBindings.findChildViewById(rootView, id);
      if (imgBk == null) {
        break missingId;
      }

      id = R.id.kaiping2;
      LinearLayout kaiping2 = ViewBindings.findChildViewById(rootView, id);
      if (kaiping2 == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      // Uses the same id name, rel_splash, as the splash-ad binding. Each binding searches only
      // below its own root, so the two lookups never interfere.
      id = R.id.rel_splash;
      FrameLayout relSplash = ViewBindings.findChildViewById(rootView, id);
      if (relSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imgBk, kaiping2, logo1, relSplash
          );
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, it names logo1 if img_bk and kaiping2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
