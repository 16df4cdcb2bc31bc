/*
 * Reads the app's version name from the package manager, optionally without a leading v, and sizes
 * an AlertDialog's window to four fifths of the screen width, centred.
 */
package com.ixronia.walk_sport.common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class HnUtils {

    /**
     * 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string on lookup failure lets callers display or compare the result without
            // a null check.
            return "";
        }
    }

    /**
     * 版本名称，去掉开头的v
     */
    public static String getVersionNameNotV(Context context) {
        String versionName = getVersionName(context);
        // Only one leading v or V is removed, so "v1.2" becomes "1.2" while "1.2" is returned
        // unchanged.
        if (versionName != null && (versionName.startsWith("v") || versionName.startsWith("V"))) {
            return versionName.substring(1);
        }
        return versionName;
    }

    /**
     * 对话框居中显示，宽为屏幕的4/5
     */
    public static void dialogShowcenter(AlertDialog dialog, Context context) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The multiplication happens before the integer division, so a 1080 px wide screen gives
        // 1080 * 4 / 5 = 864 px.
        lp.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
