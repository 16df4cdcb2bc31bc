/*
 * Binds the activity_webview layout, whose root view is itself the single ProgressX5WebView. No
 * child lookups are needed, and rootView and webView hold the same object.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ProgressX5WebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ProgressX5WebView rootView;

  @NonNull
  public final ProgressX5WebView webView;

  private ActivityWebviewBinding(@NonNull ProgressX5WebView rootView,
      @NonNull ProgressX5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ProgressX5WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only after inflating, so the returned root is the web view and not the parent; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for per-id lookups, since the root is the only view bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root isn't a ProgressX5WebView.
    ProgressX5WebView webView = (ProgressX5WebView) rootView;

    return new ActivityWebviewBinding((ProgressX5WebView) rootView, webView);
  }
}
