/*
 * Two callbacks: one hands over a view to insert, one removes it.
 */
package com.ixronia.walk_sport.inter;

import android.view.View;

/**
 * 列表中插入/移除广告View
 */
public interface OnAddAdViewInterface {
    void addAdview(View view);

    void removeAdview();
}
