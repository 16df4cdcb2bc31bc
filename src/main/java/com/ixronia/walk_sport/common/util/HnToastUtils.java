/*
 * Shows short, long or centred toasts through the application context from BaseApplication, so
 * callers need no Activity; each call builds a new Toast.
 */
package com.ixronia.walk_sport.common.util;

import android.view.Gravity;
import android.widget.Toast;

import com.ixronia.walk_sport.common.base.BaseApplication;

/**
 * Toast工具
 */
public class HnToastUtils {

    public static void showToastShort(CharSequence msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 屏幕中间显示
     */
    public static void showCenterToast(CharSequence msg) {
        Toast toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets moves the toast from its usual place near the bottom to
        // the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
