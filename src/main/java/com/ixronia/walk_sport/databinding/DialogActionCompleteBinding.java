/*
 * Holds typed references to the views of the action-complete dialog layout, so callers use fields
 * instead of repeated lookups. Either inflate method builds the view tree from
 * R.layout.dialog_action_complete and passes its root to bind. bind looks up every required child
 * by ID and builds the holder only when all of them are found. Once built, the holder never
 * changes: every field is final and points into the one tree whose CardView root getRoot returns.
 * A missing child makes bind throw, so a returned holder never has a null field.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the root through getRoot
 * without knowing this layout.
 */
public final class DialogActionCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout getGold;

  @NonNull
  public final FrameLayout layBtn;

  @NonNull
  public final ConstraintLayout layCode;

  @NonNull
  public final LinearLayout layGold;

  /**
   * Not a looked-up child: bind fills it with the root itself cast to CardView, so anything done
   * through layMain acts on the whole dialog card.
   */
  @NonNull
  public final CardView layMain;

  @NonNull
  public final LinearLayout layMine;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final FrameLayout share1;

  @NonNull
  public final FrameLayout share2;

  @NonNull
  public final TextView signNum;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has found every argument before this runs.
   */
  private DialogActionCompleteBinding(@NonNull CardView rootView, @NonNull TextView appName,
      @NonNull ImageView close, @NonNull FrameLayout getGold, @NonNull FrameLayout layBtn,
      @NonNull ConstraintLayout layCode, @NonNull LinearLayout layGold,
      @NonNull CardView layMain, @NonNull LinearLayout layMine, @NonNull RelativeLayout layTop,
      @NonNull ImageView mineIcon, @NonNull TextView mineName, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull ImageView qrcode,
      @NonNull FrameLayout share1, @NonNull FrameLayout share2, @NonNull TextView signNum,
      @NonNull TextView text3, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.appName = appName;
    this.close = close;
    this.getGold = getGold;
    this.layBtn = layBtn;
    this.layCode = layCode;
    this.layGold = layGold;
    this.layMain = layMain;
    this.layMine = layMine;
    this.layTop = layTop;
    this.mineIcon = mineIcon;
    this.mineName = mineName;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.qrcode = qrcode;
    this.share1 = share1;
    this.share2 = share2;
    this.signNum = signNum;
    this.text3 = text3;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns the new root. On an attach the inflater would return the parent instead, and
    // bind would get the wrong view.
    View root = inflater.inflate(R.layout.dialog_action_complete, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionCompleteBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each break leaves this labeled block, skips the return and lands on the throw below. The
    // checks run in a fixed order, so only the first missing ID is reported. For example, if
    // appName is found and close is absent, id is R.id.close when the break happens, and the error
    // names close even if later views are also absent.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.getGold;
      FrameLayout getGold = ViewBindings.findChildViewById(rootView, id);
      if (getGold == null) {
        break missingId;
      }

      id = R.id.layBtn;
      FrameLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.layCode;
      ConstraintLayout layCode = ViewBindings.findChildViewById(rootView, id);
      if (layCode == null) {
        break missingId;
      }

      id = R.id.layGold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among the root's descendants and never returns the root itself.
      CardView layMain = (CardView) rootView;

      id = R.id.layMine;
      LinearLayout layMine = ViewBindings.findChildViewById(rootView, id);
      if (layMine == null) {
        break missingId;
      }

      id = R.id.layTop;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.mineIcon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mineName;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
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

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.share1;
      FrameLayout share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share2;
      FrameLayout share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.signNum;
      TextView signNum = ViewBindings.findChildViewById(rootView, id);
      if (signNum == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is passed twice, once as rootView and
      // once as layMain.
      return new DialogActionCompleteBinding((CardView) rootView, appName, close, getGold, layBtn,
          layCode, layGold, layMain, layMine, layTop, mineIcon, mineName, num1, num2, num3, qrcode,
          share1, share2, signNum, text3, time, title);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
