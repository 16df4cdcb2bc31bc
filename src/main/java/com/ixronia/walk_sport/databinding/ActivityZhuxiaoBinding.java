/*
 * Binds the activity_zhuxiao layout, a LinearLayout root holding one EditText and three TextViews,
 * to typed fields. Both inflate methods end in bind. bind finds the four views by id in order and
 * throws NullPointerException naming the first one that is absent.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;

public final class ActivityZhuxiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, while the commit field in ActivityWeightInitBinding is a
   * MaterialButton; each binding uses the type its own layout declares for the shared id.
   */
  @NonNull
  public final TextView commit;

  /**
   * The only editable view in this binding, found under the ed_mark id.
   */
  @NonNull
  public final EditText edMark;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView num;

  private ActivityZhuxiaoBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edMark, @NonNull TextView info, @NonNull TextView num) {
    this.rootView = rootView;
    this.commit = commit;
    this.edMark = edMark;
    this.info = info;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_mark;
      EditText edMark = ViewBindings.findChildViewById(rootView, id);
      if (edMark == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Checked last, so num is looked up only after commit, ed_mark and info were all found.
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityZhuxiaoBinding((LinearLayout) rootView, commit, edMark, info, num);
    }
    // Only reached through a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
