/*
 * Binds the activity_webview_common layout, whose root view is itself the single ProgressWebView.
 * Because of that, bind performs no child lookups, and rootView and webView refer to the same
 * object.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ProgressWebView;

public final class ActivityWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final ProgressWebView rootView;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebviewCommonBinding(@NonNull ProgressWebView rootView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ProgressWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the web view rather than the parent. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCommonBinding bind(@NonNull View rootView) {
    // With only the root to bind, this null check is the sole validation; it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root of the layout isn't a ProgressWebView.
    ProgressWebView webView = (ProgressWebView) rootView;

    return new ActivityWebviewCommonBinding((ProgressWebView) rootView, webView);
  }
}
