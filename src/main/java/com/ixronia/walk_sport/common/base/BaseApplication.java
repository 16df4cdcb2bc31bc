/*
 * Application subclass that keeps a static reference to itself for code that has no Context, and
 * records the screen width in dp. It also sets up LitePal and, unless this is the first launch,
 * starts the third-party SDKs.
 */
package com.ixronia.walk_sport.common.base;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class BaseApplication extends Application {

    private static BaseApplication application;

    //屏幕宽度（dp）
    public static float systemDp;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width in pixels divided by density; for example, 1080 px at density 3.0 gives 360 dp.
        systemDp = dm.widthPixels / dm.density;
        LitePal.initialize(this);
        //已同意隐私协议的，启动时直接初始化sdk；首次启动在同意协议后由SplashActivity调用
        if (!(Boolean) HnPrefUtils.getSysConfig(this, "USER_IS_FIRST_LOGIN", true)) {
            // A missing setting reads as true, so only an explicitly stored false reaches this
            // call at startup.
            initMySdk();
        }
    }

    public static Context getContext() {
        return application;
    }

    public static BaseApplication getApplication() {
        return application;
    }

    /**
     * 初始化第三方sdk：穿山甲广告、友盟
     */
    public void initMySdk() {
        TTAdManagerHolder.init();
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
