/*
 * Binds the views of the layout_sport_fragment layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes it to
 * bind, which finds six required children by id and throws if one is absent. bind can also be
 * called directly on a tree inflated elsewhere. All fields are final and set once by the private
 * constructor, so a binding that was created holds all six views.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class LayoutSportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final LinearLayout layGold;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView title;

  private LayoutSportFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView goldNum, @NonNull LinearLayout layGold,
      @NonNull ConstraintLayout layTitle, @NonNull RecyclerView recView, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.goldNum = goldNum;
    this.layGold = layGold;
    this.layTitle = layTitle;
    this.recView = recView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the call returns the layout's own root rather than the parent; attachment is done
    // by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in a fixed order and id is set before each one, so on exit it always names the
      // first absent view: if back exists but goldNum does not, the block ends with id equal to
      // R.id.goldNum.
      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.layGold;
      LinearLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.layTitle;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutSportFragmentBinding((LinearLayout) rootView, back, goldNum, layGold,
          layTitle, recView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
