/*
 * Keeps two values in the system config through HnPrefUtils: the first date asked for, written
 * lazily by getInitDate, and the version stored by setOldVer. isNewDate compares today with the
 * stored date. Its first call therefore both stores and matches today's date, and returns false.
 */
package com.ixronia.walk_sport.common.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 广告展示判断：首次启动日期、同意协议时的版本
 */
public class AdUtil {
    private static final String KEY_INIT_DATE = "AD_INIT_DATE";
    private static final String KEY_OLD_VER = "AD_OLD_VER";

    /**
     * 首次启动日期（yyyy-MM-dd），第一次调用时记录
     */
    public static String getInitDate(Context context) {
        // An empty stored string counts as missing, so the date is written once and this class
        // never changes it afterwards.
        String date = (String) HnPrefUtils.getSysConfig(context, KEY_INIT_DATE, "");
        if (TextUtils.isEmpty(date)) {
            date = today();
            HnPrefUtils.setSysConfig(context, KEY_INIT_DATE, date);
        }
        return date;
    }

    /**
     * 记录用户同意协议时的版本
     */
    public static void setOldVer(Context context, String version) {
        HnPrefUtils.setSysConfig(context, KEY_OLD_VER, version);
    }

    /**
     * 是否是老用户（已记录过版本）
     */
    public static boolean IsOldUser(Context context) {
        return !TextUtils.isEmpty((String) HnPrefUtils.getSysConfig(context, KEY_OLD_VER, ""));
    }

    /**
     * 今天是否已不是首次启动那天
     */
    public static boolean isNewDate(Context context) {
        return !today().equals(getInitDate(context));
    }

    private static String today() {
        return DateUtils.dateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
    }
}
