/*
 * Holds typed references to the activity_mine_info layout's LinearLayout root and its six required
 * children: a RelativeLayout, an ImageView and four TextViews. Calls flow from either inflate
 * overload into bind. bind checks the children in the order layTixian, mine_icon, mine_id,
 * mine_name, mine_phone, type, and stops at the first missing one. It builds the object only when
 * all are present.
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

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layTixian;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineId;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView minePhone;

  @NonNull
  public final TextView type;

  /**
   * Reachable only from bind, so each field is known non-null once an instance exists.
   */
  private ActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layTixian, @NonNull ImageView mineIcon, @NonNull TextView mineId,
      @NonNull TextView mineName, @NonNull TextView minePhone, @NonNull TextView type) {
    this.rootView = rootView;
    this.layTixian = layTixian;
    this.mineIcon = mineIcon;
    this.mineId = mineId;
    this.mineName = mineName;
    this.minePhone = minePhone;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout params without
    // adding it; addView below does that, and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it for the error.
    int id;
    missingId: {
      id = R.id.layTixian;
      RelativeLayout layTixian = ViewBindings.findChildViewById(rootView, id);
      if (layTixian == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_id;
      TextView mineId = ViewBindings.findChildViewById(rootView, id);
      if (mineId == null) {
        // Example: with mine_id missing, layTixian and mine_icon have already succeeded, id is
        // R.id.mine_id when the block breaks, and the thrown message names that id.
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = ViewBindings.findChildViewById(rootView, id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityMineInfoBinding((LinearLayout) rootView, layTixian, mineIcon, mineId,
          mineName, minePhone, type);
    }
    // id still holds the constant of the failed lookup, so the resource name in the message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
