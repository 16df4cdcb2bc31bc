/*
 * Wraps the lay_scenery_gold layout, a LinearLayout root with distance and get text views and an
 * imgGold image. Callers inflate through inflate, which hands the new root to bind, or bind an
 * existing root. bind looks up the three children by id and throws, naming the first one missing,
 * before any binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class LaySceneryGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView get;

  @NonNull
  public final ImageView imgGold;

  private LaySceneryGoldBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull TextView get, @NonNull ImageView imgGold) {
    this.rootView = rootView;
    this.distance = distance;
    this.get = get;
    this.imgGold = imgGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySceneryGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySceneryGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root itself is what comes back; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_scenery_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySceneryGoldBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.imgGold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to work.
      return new LaySceneryGoldBinding((LinearLayout) rootView, distance, get, imgGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
