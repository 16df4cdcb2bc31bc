/*
 * Binds the banner_item_view_layout layout, whose root is a RelativeLayout holding one ImageView
 * and one TextView. Callers either inflate it, optionally adding it to a parent, or bind an
 * existing tree. bind requires both views and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class BannerItemViewLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because the layout's root is one; getRoot and bind both rely on that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerItemImage;

  @NonNull
  public final TextView bannerItemTitleText;

  private BannerItemViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerItemImage, @NonNull TextView bannerItemTitleText) {
    this.rootView = rootView;
    this.bannerItemImage = bannerItemImage;
    this.bannerItemTitleText = bannerItemTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a caller that passes attachToParent
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.banner_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so when both views are missing the error names
      // banner_item_image.
      id = R.id.banner_item_image;
      ImageView bannerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemImage == null) {
        break missingId;
      }

      id = R.id.banner_item_title_text;
      TextView bannerItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemTitleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root fails with
      // ClassCastException.
      return new BannerItemViewLayoutBinding((RelativeLayout) rootView, bannerItemImage,
          bannerItemTitleText);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
