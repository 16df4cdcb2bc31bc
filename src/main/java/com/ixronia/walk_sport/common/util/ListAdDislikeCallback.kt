/*
 * When the user picks any dislike option on a list ad, the ad view is removed, but only if the
 * adapter also implements OnAddAdViewInterface. Other adapters are left alone, and cancel and show
 * events do nothing.
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.walk_sport.inter.OnAddAdViewInterface

internal class ListAdDislikeCallback(var adapter: BaseQuickAdapter<*, *>) : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        if (adapter is OnAddAdViewInterface) {
            (adapter as OnAddAdViewInterface).removeAdview()
        }
    }

    override fun onShow() {

    }
}
