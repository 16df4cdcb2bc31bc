/*
 * Subclass of ProgressWebView that adds no behaviour; both constructors only pass through to it.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * activity_webview 用的网页控件，行为同 ProgressWebView
 */
public class ProgressX5WebView extends ProgressWebView {

    public ProgressX5WebView(Context context) {
        super(context);
    }

    public ProgressX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
