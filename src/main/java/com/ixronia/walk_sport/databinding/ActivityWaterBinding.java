/*
 * Holds typed references to the views of the activity_water layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which creates the layout and passes
 * its root to bind, or from calling bind on a root the caller already has. bind resolves
 * thirty-one child views by id in a fixed order and stops at the first one it can't find, throwing
 * with that id's resource name. Only when every view is found does it call the private
 * constructor. The fields are final, so the views captured here stay fixed for the binding's
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;
import com.lihang.ShadowLayout;

/**
 * Meets the ViewBinding contract by returning from getRoot the LinearLayout that bind received.
 */
public final class ActivityWaterBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so a root of any other type fails with a
   * ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once from bind's lookups and is never null, because bind
   * throws rather than construct a binding with a view missing.
   */
  @NonNull
  public final TextView add1;

  @NonNull
  public final TextView add2;

  @NonNull
  public final TextView add3;

  @NonNull
  public final TextView add4;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton commit;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final LinearLayout layHis;

  @NonNull
  public final ShadowLayout layTitle;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nowNum;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView proText;

  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView surplus;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBarLine;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor just stores each reference without checking it.
   */
  private ActivityWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView add1,
      @NonNull TextView add2, @NonNull TextView add3, @NonNull TextView add4,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight, @NonNull ImageView back,
      @NonNull MaterialButton commit, @NonNull ImageView imgWater, @NonNull LinearLayout layHis,
      @NonNull ShadowLayout layTitle, @NonNull RelativeLayout layTop, @NonNull View line1,
      @NonNull TextView nowNum, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView proText,
      @NonNull RecyclerView recView1, @NonNull RecyclerView recView2,
      @NonNull ImageView rightImage, @NonNull View statusBar, @NonNull TextView surplus,
      @NonNull TextView target, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView title,
      @NonNull ImageView titleBarLine) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.add4 = add4;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.back = back;
    this.commit = commit;
    this.imgWater = imgWater;
    this.layHis = layHis;
    this.layTitle = layTitle;
    this.layTop = layTop;
    this.line1 = line1;
    this.nowNum = nowNum;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.proText = proText;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.rightImage = rightImage;
    this.statusBar = statusBar;
    this.surplus = surplus;
    this.target = target;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.titleBarLine = titleBarLine;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent: no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for its layout params and never lets the inflater
   * attach. When attaching, LayoutInflater returns the parent instead of the new root, and bind
   * needs the new root. When attachToParent is true, the root is added afterwards, so parent must
   * then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding, or throws a
   * NullPointerException naming the first id that isn't found. Each result is assigned to a typed
   * local, so a view of an unexpected class fails with a ClassCastException instead.
   */
  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block gives every lookup one shared exit. A break skips the return and falls
    // through to the error path, with id still holding the id that failed. For example, if add1
    // through add4 are found but arrowLeft is not, id is R.id.arrowLeft when the block ends, and
    // no later view is checked.
    missingId: {
      id = R.id.add1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches.
      TextView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      TextView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add3;
      TextView add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.add4;
      TextView add4 = ViewBindings.findChildViewById(rootView, id);
      if (add4 == null) {
        break missingId;
      }

      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      MaterialButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.imgWater;
      ImageView imgWater = ViewBindings.findChildViewById(rootView, id);
      if (imgWater == null) {
        break missingId;
      }

      id = R.id.layHis;
      LinearLayout layHis = ViewBindings.findChildViewById(rootView, id);
      if (layHis == null) {
        break missingId;
      }

      // The resource ids use the layout's underscore names, such as lay_title, while the local and
      // the field use layTitle.
      id = R.id.lay_title;
      ShadowLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nowNum;
      TextView nowNum = ViewBindings.findChildViewById(rootView, id);
      if (nowNum == null) {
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

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.proText;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.rec_view1;
      RecyclerView recView1 = ViewBindings.findChildViewById(rootView, id);
      if (recView1 == null) {
        break missingId;
      }

      id = R.id.rec_view2;
      RecyclerView recView2 = ViewBindings.findChildViewById(rootView, id);
      if (recView2 == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.surplus;
      TextView surplus = ViewBindings.findChildViewById(rootView, id);
      if (surplus == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      ImageView titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the root is cast to LinearLayout here.
      return new ActivityWaterBinding((LinearLayout) rootView, add1, add2, add3, add4, arrowLeft,
          arrowRight, back, commit, imgWater, layHis, layTitle, layTop, line1, nowNum, num1, num2,
          num3, num4, proText, recView1, recView2, rightImage, statusBar, surplus, target, text1,
          text2, text3, text4, title, titleBarLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never created in this case; the caller receives the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
