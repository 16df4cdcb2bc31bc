/*
 * Binds the third answer-challenge dialog, whose FrameLayout root holds closeImg, a ShadowLayout
 * named commit, the text views goldNum, info and title, and an ADLinearLayout. inflate builds the
 * tree from R.layout.dialog_answer_challenge3 and hands the root to bind. bind checks the six IDs
 * in order and returns an immutable holder, or throws naming the first one not found.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ADLinearLayout;
import com.lihang.ShadowLayout;

public final class DialogAnswerChallenge3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * A ShadowLayout container rather than a button; the holder attaches no listener to it.
   */
  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView info;

  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final TextView title;

  private DialogAnswerChallenge3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImg, @NonNull ShadowLayout commit, @NonNull TextView goldNum,
      @NonNull TextView info, @NonNull ADLinearLayout layAdvertising, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.commit = commit;
    this.goldNum = goldNum;
    this.info = info;
    this.layAdvertising = layAdvertising;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerChallenge3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerChallenge3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the new root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_challenge3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerChallenge3Binding bind(@NonNull View rootView) {
    int id;
    // Checks run close_img, commit, goldNum, info, lay_advertising, title. A break at any step
    // jumps to the throw with id naming that view.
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

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new DialogAnswerChallenge3Binding((FrameLayout) rootView, closeImg, commit, goldNum,
          info, layAdvertising, title);
    }
    // Converts the failed ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
