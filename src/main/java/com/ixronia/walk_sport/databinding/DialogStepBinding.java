/*
 * Holds final references to the dialog_step layout's close image, its ShadowLayout named commit,
 * its info text and its inner LinearLayout, under a RelativeLayout root. Both inflate paths end in
 * bind, which resolves these four children one by one and builds the binding only after all are
 * found.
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
import com.lihang.ShadowLayout;

public final class DialogStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout layMain;

  private DialogStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull ShadowLayout commit, @NonNull TextView info, @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.commit = commit;
    this.info = info;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static DialogStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the missing child's id in place.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.commit;
      ShadowLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // This id is spelled layMain, unlike the underscore style of close_img. The layout must use
      // exactly that name or bind throws here.
      id = R.id.layMain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      return new DialogStepBinding((RelativeLayout) rootView, closeImg, commit, info, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
