/*
 * Binds the dialog_gettaskgold layout into typed fields for six child views under a LinearLayout
 * root. Unlike the ad-bearing dialogs, it has no lay_advertising lookup, and both commit and
 * infoBk are ShadowLayout views. Inflation always ends in bind, which checks each ID in turn and
 * reports only the first one that is missing.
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
import com.lihang.ShadowLayout;

/**
 * Field values come only from bind, through the private constructor.
 */
public final class DialogGettaskgoldBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final ShadowLayout infoBk;

  @NonNull
  public final TextView title;

  private DialogGettaskgoldBinding(@NonNull LinearLayout rootView, @NonNull ShadowLayout commit,
      @NonNull TextView goldNum, @NonNull ImageView img, @NonNull TextView info,
      @NonNull ShadowLayout infoBk, @NonNull TextView title) {
    this.rootView = rootView;
    this.commit = commit;
    this.goldNum = goldNum;
    this.img = img;
    this.info = info;
    this.infoBk = infoBk;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogGettaskgoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGettaskgoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards only if the caller asked for that.
    View root = inflater.inflate(R.layout.dialog_gettaskgold, parent, false);
    // parent is dereferenced here, so true must never be paired with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a failed search always leaves the right ID behind
   * for the error path.
   */
  @NonNull
  public static DialogGettaskgoldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // For example, when commit is missing the block exits on the first check, and no later view is
    // looked up.
    missingId: {
      id = R.id.commit;
      ShadowLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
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

      id = R.id.infoBk;
      ShadowLayout infoBk = ViewBindings.findChildViewById(rootView, id);
      if (infoBk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every check has passed, so no constructor argument is null.
      return new DialogGettaskgoldBinding((LinearLayout) rootView, commit, goldNum, img, info,
          infoBk, title);
    }
    // Produces the resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
