/*
 * Maps the dialog_sports_info layout onto final fields for a close image, four text views and a
 * Lottie animation view, all under a LinearLayout root. inflate builds the tree and defers to
 * bind, which finds the six children in order and throws on the first one missing. A binding
 * therefore exists only when the layout is complete.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ixronia.walk_sport.R;

public final class DialogSportsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * commit is held as a TextView here, not as a button type.
   */
  @NonNull
  public final TextView commit;

  /**
   * Typed as LottieAnimationView, so the caller needs no cast to make animation calls.
   */
  @NonNull
  public final LottieAnimationView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private DialogSportsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull LottieAnimationView img, @NonNull TextView info,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.img = img;
    this.info = info;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. parent, if given, only provides layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_sports_info, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.img;
      // The lookup result is checked against LottieAnimationView on assignment; a different view
      // type with this id throws ClassCastException.
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new DialogSportsInfoBinding((LinearLayout) rootView, close, commit, img, info, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
