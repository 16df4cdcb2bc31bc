// Stand-in for the NCalendar library (not served by any registry here): drawable placement helper.
package com.necer.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableUtil {

    /** Bounds of the drawable's intrinsic size centred on (centerX, centerY); empty for no drawable. */
    public static Rect getDrawableBounds(int centerX, int centerY, Drawable drawable) {
        if (drawable == null) {
            return new Rect(centerX, centerY, centerX, centerY);
        }
        int halfWidth = Math.max(drawable.getIntrinsicWidth(), 0) / 2;
        int halfHeight = Math.max(drawable.getIntrinsicHeight(), 0) / 2;
        return new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }
}
