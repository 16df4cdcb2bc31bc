/*
 * Takes a loaded batch of list ads, wires each one to the adapter (added on render, removed on
 * dislike) and renders it. Errors are only logged, and a null or empty batch returns without
 * touching the adapter.
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter

internal class ListAdNativeExpressAdListener(var util: TTAdUtil, var adapter: BaseQuickAdapter<*, *>) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String?) {
        HnLogUtils.d("广告错误", message)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        if (ads == null || ads.size == 0) {
            return
        }
        val count = ads.size
        for (i in 0 until count) {
            val ad = ads[i]
            ad.setExpressInteractionListener(ListAdExpressInteractionListener(adapter))
            ad.render()
            // The dislike callback is set after render() is called; each ad in the batch gets its
            // own ListAdDislikeCallback bound to the same adapter.
            ad.setDislikeCallback(util.context, ListAdDislikeCallback(adapter))
        }
    }
}
