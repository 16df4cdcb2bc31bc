/*
 * Binds the dialog_getgold_box layout, which has a RelativeLayout root, into typed fields for six
 * child views. The inflate overloads build the tree and pass its root to bind. bind finds
 * close_img, gold, img, info, lay_advertising and lay_gold in that order. It constructs the
 * binding only when every one is present; otherwise it throws, naming the first absent ID.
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
import com.ixronia.walk_sport.widget.ADLinearLayout;

/**
 * A binding can only come from bind, so holding one means every listed view was found under its
 * root.
 */
public final class DialogGetgoldBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind enforces this type with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final LinearLayout layGold;

  private DialogGetgoldBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView gold, @NonNull ImageView img, @NonNull TextView info,
      @NonNull ADLinearLayout layAdvertising, @NonNull LinearLayout layGold) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.gold = gold;
    this.img = img;
    this.info = info;
    this.layAdvertising = layAdvertising;
    this.layGold = layGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static DialogGetgoldBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetgoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The parent only supplies layout parameters,
    // and addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.dialog_getgold_box, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, or the cast at construction fails even after all
   * six lookups succeed.
   */
  @NonNull
  public static DialogGetgoldBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves id holding the ID that failed. If lay_gold alone is missing, the first five
    // lookups pass and the message names lay_gold.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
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

      id = R.id.lay_gold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      return new DialogGetgoldBoxBinding((RelativeLayout) rootView, closeImg, gold, img, info,
          layAdvertising, layGold);
    }
    // The name comes from the root's Resources, so it reflects the ID that actually failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
