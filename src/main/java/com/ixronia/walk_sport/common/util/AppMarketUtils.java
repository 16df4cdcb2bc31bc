/*
 * Opens the market details page for a package through a view Intent on a market URI, and shows a
 * short toast when no installed app can handle it.
 */
package com.ixronia.walk_sport.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转应用市场
 */
public class AppMarketUtils {

    public static void gotoMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This flag lets the call start an activity from a non-activity Context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            HnToastUtils.showToastShort("您的手机没有安装应用市场");
        }
    }
}
