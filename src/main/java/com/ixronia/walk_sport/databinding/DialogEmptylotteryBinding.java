/*
 * Binds the dialog_emptylottery layout: a LinearLayout root with TextView btnDouble, ImageView
 * close and TextView closeText. Both inflate overloads end in bind, which resolves btnDouble,
 * close and closeText in that order. The first null lookup breaks out of the labeled block and is
 * reported in a NullPointerException, while success returns a new instance holding all three.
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

public final class DialogEmptylotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDouble;

  @NonNull
  public final ImageView close;

  /**
   * A TextView separate from the close ImageView; each has its own required id.
   */
  @NonNull
  public final TextView closeText;

  private DialogEmptylotteryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDouble,
      @NonNull ImageView close, @NonNull TextView closeText) {
    this.rootView = rootView;
    this.btnDouble = btnDouble;
    this.close = close;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmptylotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmptylotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_emptylottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmptylotteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is btnDouble in camel case, matching the field name as written.
      id = R.id.btnDouble;
      TextView btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // Reached only when btnDouble, close and closeText were all non-null.
      return new DialogEmptylotteryBinding((LinearLayout) rootView, btnDouble, close, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix text is fixed; only the appended resource name varies between failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
