/*
 * Loads data once per instance through lazyData: first when initData runs after view creation,
 * otherwise when the fragment is shown again through onHiddenChanged. isLoaded is set after
 * lazyData returns and blocks every later call.
 */
package com.ixronia.walk_sport.common.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseLazyFragment<T extends ViewBinding> extends BaseFragment<T> {

    protected boolean isLoaded = false;//数据是否加载完毕

    @Override
    protected void initData() {
        shouldLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            shouldLoadData();
        }
    }

    /**
     * 是否需要懒加载
     */
    public boolean isLazy() {
        return true;
    }

    public void shouldLoadData() {
        // Skips loading until onCreateView has set isInit.
        if (!isInit) {
            return;
        }
        //设置了懒加载，并且加载没有开始
        if (isLazy() && !this.isLoaded) {
            lazyData();
            isLoaded = true;
        }
    }

    /**
     * 懒加载
     */
    public void lazyData() {

    }

}
