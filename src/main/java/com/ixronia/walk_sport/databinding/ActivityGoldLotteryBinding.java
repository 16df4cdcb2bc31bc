/*
 * Keeps typed references to the views of the activity_gold_lottery layout, including a
 * ProgressWebView. inflate builds the layout and passes its root to bind. bind finds six required
 * children by ID in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ProgressWebView;

public final class ActivityGoldLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout layGold;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView mineGold;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressWebView webView;

  private ActivityGoldLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout layGold, @NonNull RelativeLayout layoutTop, @NonNull TextView mineGold,
      @NonNull TextView titleText, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.layGold = layGold;
    this.layoutTop = layoutTop;
    this.mineGold = mineGold;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params. Attaching is done below, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldLotteryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in field order. If both lay_gold and webView are missing, the exception names
    // lay_gold, because its check comes first.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lay_gold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mine_gold;
      TextView mineGold = ViewBindings.findChildViewById(rootView, id);
      if (mineGold == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      // The local is typed ProgressWebView, so a view of another class under this ID fails the
      // assignment with ClassCastException instead of reaching the null check.
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityGoldLotteryBinding((LinearLayout) rootView, backImage, layGold, layoutTop,
          mineGold, titleText, webView);
    }
    // The message carries the full resource name, not the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
