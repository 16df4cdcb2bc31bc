/*
 * Binds the dialog_raising_update layout, exposing nine required children under a LinearLayout
 * root: close, imgMax, upImg1 and upImg2 images, commit, info, upText1 and upText2 text views, and
 * a nested layUp LinearLayout. Both inflate overloads inflate the resource and call bind, which
 * looks up all nine ids in declaration order. The first absent id ends the lookups and is thrown
 * as a NullPointerException with its resource name, so a returned binding always has all nine
 * references set. The private constructor stores them once in final fields.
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

public final class DialogRaisingUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView imgMax;

  @NonNull
  public final TextView info;

  /**
   * A nested LinearLayout with its own id, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout layUp;

  /**
   * upImg1 and upImg2, and upText1 and upText2, are separate views with their own ids and are
   * looked up independently.
   */
  @NonNull
  public final ImageView upImg1;

  @NonNull
  public final ImageView upImg2;

  @NonNull
  public final TextView upText1;

  @NonNull
  public final TextView upText2;

  /**
   * The parameter order here must match the argument order in bind's return; adjacent parameters
   * of the same type would be swapped silently if the two fell out of step.
   */
  private DialogRaisingUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull ImageView imgMax, @NonNull TextView info,
      @NonNull LinearLayout layUp, @NonNull ImageView upImg1, @NonNull ImageView upImg2,
      @NonNull TextView upText1, @NonNull TextView upText2) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.imgMax = imgMax;
    this.info = info;
    this.layUp = layUp;
    this.upImg1 = upImg1;
    this.upImg2 = upImg2;
    this.upText1 = upText1;
    this.upText2 = upText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaisingUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaisingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_raising_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaisingUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups guard the return; any null result breaks straight to the error path.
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

      id = R.id.imgMax;
      ImageView imgMax = ViewBindings.findChildViewById(rootView, id);
      if (imgMax == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layUp;
      // Must be a LinearLayout at runtime; the result is cast on assignment.
      LinearLayout layUp = ViewBindings.findChildViewById(rootView, id);
      if (layUp == null) {
        break missingId;
      }

      id = R.id.upImg1;
      ImageView upImg1 = ViewBindings.findChildViewById(rootView, id);
      if (upImg1 == null) {
        break missingId;
      }

      id = R.id.upImg2;
      ImageView upImg2 = ViewBindings.findChildViewById(rootView, id);
      if (upImg2 == null) {
        break missingId;
      }

      id = R.id.upText1;
      TextView upText1 = ViewBindings.findChildViewById(rootView, id);
      if (upText1 == null) {
        break missingId;
      }

      id = R.id.upText2;
      TextView upText2 = ViewBindings.findChildViewById(rootView, id);
      if (upText2 == null) {
        break missingId;
      }

      // Passing upImg1 and upImg2, or upText1 and upText2, in swapped order would still compile,
      // because each pair shares a type.
      return new DialogRaisingUpdateBinding((LinearLayout) rootView, close, commit, imgMax, info,
          layUp, upImg1, upImg2, upText1, upText2);
    }
    // Example: if upText1 is missing, the first seven lookups pass, id is R.id.upText1, and
    // upText2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
