/*
 * Binds the second answer-challenge dialog, the largest of the three, whose FrameLayout root holds
 * ten required children. These are the text views answer, answerText, explain, goldNum, info, more
 * and title, an image closeImg, a ShadowLayout named commit and an ADLinearLayout. inflate builds
 * the tree from R.layout.dialog_answer_challenge2, and bind resolves each child by ID in a fixed
 * order. bind returns an immutable holder only when all ten are found and throws on the first gap.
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

public final class DialogAnswerChallenge2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The IDs answer and answerText are distinct, and each must exist separately in the layout.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView closeImg;

  /**
   * commit is a ShadowLayout, not a button. The holder sets no listeners, so whatever happens on a
   * tap is attached by callers.
   */
  @NonNull
  public final ShadowLayout commit;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView info;

  /**
   * Found under the XML ID lay_advertising; the field uses the camel-case name.
   */
  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  private DialogAnswerChallenge2Binding(@NonNull FrameLayout rootView, @NonNull TextView answer,
      @NonNull TextView answerText, @NonNull ImageView closeImg, @NonNull ShadowLayout commit,
      @NonNull TextView explain, @NonNull TextView goldNum, @NonNull TextView info,
      @NonNull ADLinearLayout layAdvertising, @NonNull TextView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerText = answerText;
    this.closeImg = closeImg;
    this.commit = commit;
    this.explain = explain;
    this.goldNum = goldNum;
    this.info = info;
    this.layAdvertising = layAdvertising;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerChallenge2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must attach the root and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerChallenge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind sees the dialog root. The manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_challenge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerChallenge2Binding bind(@NonNull View rootView) {
    int id;
    // A break skips to the throw with id left at the failed lookup. For example, if explain and
    // more are both missing, answer, answerText, close_img and commit are found, id becomes
    // R.id.explain, and the exception names explain.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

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

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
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

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every child was found; the cast requires the root to be a FrameLayout or
      // throws ClassCastException.
      return new DialogAnswerChallenge2Binding((FrameLayout) rootView, answer, answerText,
          closeImg, commit, explain, goldNum, info, layAdvertising, more, title);
    }
    // getResourceName gives the package:type/entry form of the missing ID, and it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
