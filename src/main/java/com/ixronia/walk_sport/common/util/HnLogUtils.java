/*
 * Forwards debug and error messages to Android Log, using the walk_sport tag when no tag is given;
 * a null message is logged as the text null rather than failing.
 */
package com.ixronia.walk_sport.common.util;

import android.util.Log;

/**
 * 日志工具
 */
public class HnLogUtils {
    private static final String TAG = "walk_sport";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
