/*
 * Starts the ad SDK with a config built from the app id and app name. It reports readiness through
 * an optional OnThingClickInterface callback: "1" on success or when the SDK is already started,
 * "0" on failure. Both init overloads lead to doInit, which does any work only while sInit is
 * false.
 */
package com.ixronia.walk_sport.common.base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface.OnThingClickInterface;
import com.ixronia.walk_sport.common.util.HnLogUtils;
import com.ixronia.walk_sport.global.NetConstant;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    /**
     * Set to true only inside the asynchronous success callback, so it stays false while start is
     * pending and after a failure, and a later init call tries again.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static boolean issInit() {
        return sInit;
    }

    public static void init() {
        doInit();
    }

    public static void init(OnThingClickInterface onThingClickInterface) {
        doInit(onThingClickInterface);
    }

    //step1:接入网盟广告sdk
    private static void doInit() {
        doInit(null);
    }

    //step1:接入网盟广告sdk
    private static void doInit(OnThingClickInterface onThingClickInterface) {
        if (!sInit) {
            TTAdSdk.init(BaseApplication.getContext(), buildConfig(BaseApplication.getContext()));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    HnLogUtils.d("广告测试", "success: ");
                    sInit = true;
                    // The callback is optional; the no-argument init passes null.
                    if (null != onThingClickInterface) {
                        onThingClickInterface.getThing("1");
                    }
                }
                @Override
                public void fail(int code, String msg) {
                    HnLogUtils.d("广告测试", "fail:  code = " + code + " msg = " + msg);
                    if (null != onThingClickInterface) {
                        onThingClickInterface.getThing("0");
                    }
                }
            });

        } else {
            if (null != onThingClickInterface) {
                onThingClickInterface.getThing("1");
            }
        }
    }

    /**
     * Debug logging and multi-process support are both off; the app name is read from the string
     * resources of the given context.
     */
    public static TTAdConfig buildConfig(Context context) {
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(NetConstant.TTAD_APPID)
                .appName(context.getResources().getString(R.string.app_name))
                .debug(false)//测试阶段打开，可以通过日志输出查看是否有gro_ d接入
                .supportMultiProcess(false)
                .build();


        return ttAdConfig;
    }
}
