/*
 * Binds the fragment_news_sub_banner_layout layout, whose RelativeLayout root holds a ViewPager
 * and a LinearLayout. inflate builds the tree and passes it to bind, which finds both views by ID
 * and throws if either is missing.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.walk_sport.R;

public final class FragmentNewsSubBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerDotLl;

  @NonNull
  public final ViewPager bannerViewPager;

  private FragmentNewsSubBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerDotLl, @NonNull ViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerDotLl = bannerDotLl;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSubBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSubBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_sub_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSubBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id left at that view's ID; reaching the return means both
    // views were found.
    missingId: {
      // The dot container is looked up first, so if both views are missing, its ID is the one
      // reported.
      id = R.id.banner_dot_ll;
      LinearLayout bannerDotLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotLl == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNewsSubBannerLayoutBinding((RelativeLayout) rootView, bannerDotLl,
          bannerViewPager);
    }
    // Builds the exception message from the resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
