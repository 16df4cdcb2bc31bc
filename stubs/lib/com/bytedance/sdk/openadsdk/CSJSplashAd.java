// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.CSJSplashAd: a splash ad whose view is a plain grey
// placeholder reading "AD". showSplashView() puts it in the container; the ad then reports shown and closed
// (finished) on the main looper, or clicked on a tap. The app implements SplashAdListener with two naming
// sets (onSplashAdShow/Click/Close and onSplashClicked/ShowSkip/CountdownToZero/Dismiss), so every method is a
// default and each event is reported under both names; a listener overrides one set and hears it once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {

    public interface SplashAdListener {
        default void onSplashAdShow(CSJSplashAd ad) {
        }

        default void onSplashAdClick(CSJSplashAd ad) {
        }

        default void onSplashAdClose(CSJSplashAd ad, int closeType) {
        }

        default void onSplashClicked(CSJSplashAd ad) {
        }

        default void onSplashShowSkip(CSJSplashAd ad) {
        }

        default void onSplashCountdownToZero(CSJSplashAd ad) {
        }

        default void onSplashDismiss(CSJSplashAd ad, int closeType) {
        }
    }

    /** Close type of a splash that ran its whole countdown. */
    public static final int CLOSE_TYPE_COUNTDOWN_TO_ZERO = 2;

    private final Context context;
    private SplashAdListener listener;
    private View view;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (view == null) {
            view = TTNativeExpressAd.placeholder(context);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSplashAdClick(CSJSplashAd.this);
                        listener.onSplashClicked(CSJSplashAd.this);
                    }
                }
            });
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                }
                TTAdSdk.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNTDOWN_TO_ZERO);
                            listener.onSplashDismiss(CSJSplashAd.this, CLOSE_TYPE_COUNTDOWN_TO_ZERO);
                        }
                    }
                });
            }
        });
    }
}
