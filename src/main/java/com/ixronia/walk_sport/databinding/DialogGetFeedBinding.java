/*
 * Binds the views of the dialog_get_feed layout to typed final fields, so callers reach them
 * without id lookups: a FrameLayout root holding nine child views, one of them an ADLinearLayout.
 * Both inflate overloads build the view tree and end in bind, and bind can also wrap a root that
 * was inflated elsewhere. bind resolves every id in a fixed order and builds the object only when
 * all of them are found, so a constructed binding holds no null view.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ADLinearLayout;

public final class DialogGetFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout commit;

  @NonNull
  public final ImageView doubleImg;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final TextView num;

  private DialogGetFeedBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView closeImg, @NonNull FrameLayout commit, @NonNull ImageView doubleImg,
      @NonNull TextView doubleText, @NonNull ImageView img, @NonNull TextView info,
      @NonNull ADLinearLayout layAdvertising, @NonNull TextView num) {
    this.rootView = rootView;
    this.close = close;
    this.closeImg = closeImg;
    this.commit = commit;
    this.doubleImg = doubleImg;
    this.doubleText = doubleText;
    this.img = img;
    this.info = info;
    this.layAdvertising = layAdvertising;
    this.num = num;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent only supplies layout params, and adding the
    // view by hand below keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_get_feed, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first null, which leaves id set to the
    // view that was not found. Reaching the return means all nine views were present.
    missingId: {
      id = R.id.close;
      // findChildViewById searches rootView's descendants, not rootView itself.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.commit;
      FrameLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.doubleImg;
      ImageView doubleImg = ViewBindings.findChildViewById(rootView, id);
      if (doubleImg == null) {
        break missingId;
      }

      id = R.id.doubleText;
      TextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogGetFeedBinding((FrameLayout) rootView, close, closeImg, commit, doubleImg,
          doubleText, img, info, layAdvertising, num);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout lacking
    // num fails after the eight earlier lookups succeed, and the message names num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
