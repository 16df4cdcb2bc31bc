/*
 * A WebView that overlays a thin horizontal ProgressBar on its top edge and drives it from the
 * load progress reported to its WebChromeClient. The constructor enables JavaScript and DOM
 * storage. It also installs a plain WebViewClient, so links open in this view instead of being
 * handed to another app.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView，页面在本控件内打开，开启 JS
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A ClipDrawable shows only the share of the colour that matches the level ProgressBar
        // sets from progress over max.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#14C775")), Gravity.START, ClipDrawable.HORIZONTAL));
        progressBar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // These are the WebView's own layout params: full width, 3 dp high, placed at x 0, y 0.
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a later load
                // reports less.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
