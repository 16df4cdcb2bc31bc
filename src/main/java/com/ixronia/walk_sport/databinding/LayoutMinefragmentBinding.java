/*
 * Holds typed references to the views of the layout_minefragment layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which finds
 * twenty-three child views by ID and fails on the first one that is absent. Only when all are
 * found does it build the object through the private constructor. The root is exposed through
 * getRoot as a NestedScrollView, and every field is final, so no reference changes after
 * construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.CashTimeView;
import com.lihang.ShadowLayout;

public final class LayoutMinefragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final TextView cashInfo;

  @NonNull
  public final TextView cashInfo1;

  @NonNull
  public final CashTimeView cashTime;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView hongbaoImg;

  @NonNull
  public final TextView layBmi;

  @NonNull
  public final LinearLayout layGold;

  @NonNull
  public final LinearLayout layHongbao;

  @NonNull
  public final RelativeLayout layMineInfo;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView layWeight;

  @NonNull
  public final ShadowLayout login;

  @NonNull
  public final ShapeableImageView mineIcon;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineSet1;

  @NonNull
  public final TextView mineSet2;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView postCash;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID, and callers get only
   * the View API through this field.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toCash;

  @NonNull
  public final TextView toMine;

  @NonNull
  public final TextView weight;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before this point; the constructor only stores the references.
   */
  private LayoutMinefragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView bmiText,
      @NonNull TextView cashInfo, @NonNull TextView cashInfo1, @NonNull CashTimeView cashTime,
      @NonNull TextView goldNum, @NonNull ImageView hongbaoImg, @NonNull TextView layBmi,
      @NonNull LinearLayout layGold, @NonNull LinearLayout layHongbao,
      @NonNull RelativeLayout layMineInfo, @NonNull RelativeLayout layTop,
      @NonNull TextView layWeight, @NonNull ShadowLayout login, @NonNull ShapeableImageView mineIcon,
      @NonNull TextView mineName, @NonNull TextView mineSet1, @NonNull TextView mineSet2,
      @NonNull TextView moneyNum, @NonNull TextView postCash, @NonNull View statusBar,
      @NonNull RelativeLayout toCash, @NonNull TextView toMine, @NonNull TextView weight) {
    this.rootView = rootView;
    this.bmiText = bmiText;
    this.cashInfo = cashInfo;
    this.cashInfo1 = cashInfo1;
    this.cashTime = cashTime;
    this.goldNum = goldNum;
    this.hongbaoImg = hongbaoImg;
    this.layBmi = layBmi;
    this.layGold = layGold;
    this.layHongbao = layHongbao;
    this.layMineInfo = layMineInfo;
    this.layTop = layTop;
    this.layWeight = layWeight;
    this.login = login;
    this.mineIcon = mineIcon;
    this.mineName = mineName;
    this.mineSet1 = mineSet1;
    this.mineSet2 = mineSet2;
    this.moneyNum = moneyNum;
    this.postCash = postCash;
    this.statusBar = statusBar;
    this.toCash = toCash;
    this.toMine = toMine;
    this.weight = weight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout attributes are not turned into
    // layout params and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below. Passing true here would make inflate return
    // the parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_minefragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent; with null this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinefragmentBinding bind(@NonNull View rootView) {
    // Holds the ID tried most recently, so that when a lookup fails the code after the labelled
    // block knows which view was missing.
    int id;
    // Each failed lookup breaks out of this block, and only a run where all twenty-three lookups
    // succeed reaches the return inside it. Lookups stop at the first missing view, so a layout
    // missing several views reports only the earliest one in this order.
    missingId: {
      id = R.id.bmiText;
      TextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.cashInfo;
      TextView cashInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashInfo == null) {
        break missingId;
      }

      id = R.id.cashInfo1;
      TextView cashInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (cashInfo1 == null) {
        break missingId;
      }

      id = R.id.cashTime;
      // The lookup is generic and its result is typed by the local variable, so a view of another
      // class under this ID fails with a ClassCastException rather than the missing-ID error.
      CashTimeView cashTime = ViewBindings.findChildViewById(rootView, id);
      if (cashTime == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.hongbaoImg;
      ImageView hongbaoImg = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoImg == null) {
        break missingId;
      }

      id = R.id.layBmi;
      TextView layBmi = ViewBindings.findChildViewById(rootView, id);
      if (layBmi == null) {
        break missingId;
      }

      id = R.id.layGold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.layHongbao;
      LinearLayout layHongbao = ViewBindings.findChildViewById(rootView, id);
      if (layHongbao == null) {
        break missingId;
      }

      id = R.id.layMineInfo;
      RelativeLayout layMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layMineInfo == null) {
        break missingId;
      }

      id = R.id.layTop;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layWeight;
      TextView layWeight = ViewBindings.findChildViewById(rootView, id);
      if (layWeight == null) {
        break missingId;
      }

      id = R.id.login;
      ShadowLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mineIcon;
      ShapeableImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mineName;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mineSet1;
      TextView mineSet1 = ViewBindings.findChildViewById(rootView, id);
      if (mineSet1 == null) {
        break missingId;
      }

      id = R.id.mineSet2;
      TextView mineSet2 = ViewBindings.findChildViewById(rootView, id);
      if (mineSet2 == null) {
        break missingId;
      }

      id = R.id.moneyNum;
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.postCash;
      TextView postCash = ViewBindings.findChildViewById(rootView, id);
      if (postCash == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toCash;
      RelativeLayout toCash = ViewBindings.findChildViewById(rootView, id);
      if (toCash == null) {
        break missingId;
      }

      id = R.id.toMine;
      TextView toMine = ViewBindings.findChildViewById(rootView, id);
      if (toMine == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. It runs only after all lookups
      // succeed, so a wrong root type surfaces here as a ClassCastException.
      return new LayoutMinefragmentBinding((NestedScrollView) rootView, bmiText, cashInfo,
          cashInfo1, cashTime, goldNum, hongbaoImg, layBmi, layGold, layHongbao, layMineInfo,
          layTop, layWeight, login, mineIcon, mineName, mineSet1, mineSet2, moneyNum, postCash,
          statusBar, toCash, toMine, weight);
    }
    // Reached only through a break. For example, if the first three lookups succeed and cashTime
    // is absent, id still holds R.id.cashTime, and getResourceName turns it into a full name of
    // the form package:id/cashTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, so bind either returns a
    // fully populated object or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
