/*
 * Base list adapter that combines BaseQuickAdapter over BaseViewHolder with LoadMoreModule, so
 * every subclass gets a load-more module.
 */
package com.ixronia.walk_sport.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAadpater<T>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {
}
