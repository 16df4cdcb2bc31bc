/*
 * Binds the dialog_idiom2 layout into seven typed fields under a RelativeLayout root: close,
 * commit, gold1, gold2, lay_advertising, lay_gold and lay_main. The inflate overloads pass the
 * inflated root to bind. bind checks each ID in order and either constructs the binding or throws
 * with the name of the first missing ID. In this layout lay_gold is bound as a ShadowLayout, while
 * the getgold_box binding types the same ID as a LinearLayout. Each binding follows its own
 * layout.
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
import com.ixronia.walk_sport.widget.ADLinearLayout;
import com.lihang.ShadowLayout;

/**
 * Instances exist only through bind, so all seven views are guaranteed present.
 */
public final class DialogIdiom2Binding implements ViewBinding {
  /**
   * Exposed as a RelativeLayout through getRoot, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout commit;

  @NonNull
  public final TextView gold1;

  @NonNull
  public final TextView gold2;

  @NonNull
  public final ADLinearLayout layAdvertising;

  @NonNull
  public final ShadowLayout layGold;

  @NonNull
  public final LinearLayout layMain;

  /**
   * Called only after every lookup in bind has returned a view.
   */
  private DialogIdiom2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout commit, @NonNull TextView gold1, @NonNull TextView gold2,
      @NonNull ADLinearLayout layAdvertising, @NonNull ShadowLayout layGold,
      @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.gold1 = gold1;
    this.gold2 = gold2;
    this.layAdvertising = layAdvertising;
    this.layGold = layGold;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static DialogIdiom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdiom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.dialog_idiom2, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an ID but of another type, such as a lay_gold that is not a ShadowLayout,
   * fails with a cast error rather than the missing-view exception.
   */
  @NonNull
  public static DialogIdiom2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If gold2 is missing, close, commit and gold1 are found, then the break leaves id at
    // R.id.gold2, and the three later views are not looked up.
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

      id = R.id.gold1;
      TextView gold1 = ViewBindings.findChildViewById(rootView, id);
      if (gold1 == null) {
        break missingId;
      }

      id = R.id.gold2;
      TextView gold2 = ViewBindings.findChildViewById(rootView, id);
      if (gold2 == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      ADLinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.lay_gold;
      ShadowLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      return new DialogIdiom2Binding((RelativeLayout) rootView, close, commit, gold1, gold2,
          layAdvertising, layGold, layMain);
    }
    // The message carries the resource name of that first failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
