/*
 * Removes a disliked ad from the screen: when the user picks a dislike reason, the ad view's
 * parent container is emptied and hidden.
 */
package com.ixronia.walk_sport.common.util

import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * 穿山甲工具的关闭监听回调类
 */
class TTAdUtilDislikeCallback(private val view: View?) : TTAdDislike.DislikeInteractionCallback {
    /**
     * 显示回调
     */
    override fun onShow() {}

    /**
     * 选择回调
     */
    override fun onSelected(position: Int, s: String, enforce: Boolean) {
        // A null view, or one with no parent, is ignored.
        if (view?.parent != null) {
            val parent = view.parent
            val adParent = parent as ViewGroup
            adParent.removeAllViews()
            adParent.visibility = View.GONE
        }
    }

    /**
     * 取消回调
     */
    override fun onCancel() {}
}
