/*
 * Forwards a click to onMultiClick only when at least 500 ms have passed since the last forwarded
 * click; clicks inside that window are dropped and do not restart it.
 */
package com.ixronia.walk_sport.common.util;

import android.view.View;

/**
 * 防止用户出现多次点击 多个重复请求的类
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long l = currentTime - lastClickTime;
        if (l >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
}
