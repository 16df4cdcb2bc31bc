/*
 * Binds the dialog_idiom1 layout into five typed fields under a RelativeLayout root: close,
 * commit, infoView, layMain and text. Here commit is a RelativeLayout, not a button. Inflation
 * always finishes in bind, which checks each ID in turn and throws at the first that is absent,
 * naming it.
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

/**
 * Its fields are fixed at construction, which only bind performs.
 */
public final class DialogIdiom1Binding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout commit;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView text;

  /**
   * Reached only after all five lookups have succeeded.
   */
  private DialogIdiom1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout commit, @NonNull TextView infoView, @NonNull LinearLayout layMain,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.infoView = infoView;
    this.layMain = layMain;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and false.
   */
  @NonNull
  public static DialogIdiom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdiom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_idiom1, parent, false);
    // A non-null parent is required when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; a root of any other type fails the cast after the lookups.
   */
  @NonNull
  public static DialogIdiom1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // For example, if only text is missing, the first four lookups succeed and the message names
    // text.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      RelativeLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogIdiom1Binding((RelativeLayout) rootView, close, commit, infoView, layMain,
          text);
    }
    // Looks up the resource name of the failing ID for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
