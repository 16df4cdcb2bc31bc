/*
 * Wraps a click listener in an OnMultiClickListener whose onMultiClick forwards to it; which
 * clicks get through is decided by that class.
 */
package com.ixronia.walk_sport.common.util;

import android.view.View;

/**
 * 防重复点击的点击事件
 */
public class FastClickHelper {

    public static void setOnClickListener(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
