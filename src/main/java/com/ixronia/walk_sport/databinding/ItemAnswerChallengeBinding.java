/*
 * Binds the item_answer_challenge layout: a FrameLayout root holding an image, an AutofitTextView
 * and a ShadowLayout. inflate creates the tree and hands it to bind, which requires all three
 * views and throws naming the first one it cannot find.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.AutofitTextView;
import com.lihang.ShadowLayout;

public final class ItemAnswerChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as the app's AutofitTextView, unlike the plain TextView used for the same ID in
   * ItemAnswerIdiomBinding.
   */
  @NonNull
  public final AutofitTextView info;

  /**
   * A ShadowLayout from the com.lihang library, used as an ordinary view field.
   */
  @NonNull
  public final ShadowLayout item;

  private ItemAnswerChallengeBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull AutofitTextView info, @NonNull ShadowLayout item) {
    this.rootView = rootView;
    this.img = img;
    this.info = info;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached by inflate; a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_answer_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out here with its ID left in id, so the lookup order img, info,
    // item decides which view is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      AutofitTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item;
      ShadowLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type makes this cast throw.
      return new ItemAnswerChallengeBinding((FrameLayout) rootView, img, info, item);
    }
    // For example, if only item is absent, id equals R.id.item here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
