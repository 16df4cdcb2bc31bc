// Stand-in for the Pangle (CSJ) ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk: a plain
// local ad service. init() keeps the config, start() reports success on the main looper once init ran.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig sConfig;
    private static TTAdManager sManager;
    private static Handler sMain;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(final Callback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (sConfig == null) {
                    callback.fail(4000, "TTAdSdk.init was not called");
                } else {
                    callback.success();
                }
            }
        });
    }

    public static synchronized TTAdManager getAdManager() {
        if (sManager == null) {
            sManager = new TTAdManager();
        }
        return sManager;
    }

    /** Ad events reach the app on the main looper, after the caller's current step, like the real service. */
    static synchronized void post(Runnable r) {
        if (sMain == null) {
            sMain = new Handler(Looper.getMainLooper());
        }
        sMain.post(r);
    }
}
