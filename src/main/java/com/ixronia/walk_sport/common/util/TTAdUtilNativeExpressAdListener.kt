/*
 * Receives the result of an express ad request, gives each returned ad its own
 * TTAdUtilExpressAdListener sharing the caller's callback, util and container, and then renders
 * it. Errors and empty results call getThing("") directly instead.
 */
package com.ixronia.walk_sport.common.util

import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

/**
 * 穿山甲工具的广告请求加载交互回调类
 */
class TTAdUtilNativeExpressAdListener(
    private val clickInterface: OnClickLstenerInterface.OnThingClickInterface?,
    private val util: TTAdUtil,
    private val viewGroup: ViewGroup) : TTAdNative.NativeExpressAdListener{
    /**
     * 广告加载错误
     */
    override fun onError(code: Int, message: String) {
        HnLogUtils.d("广告错误",message)
        clickInterface?.getThing("")
    }
    /**
     * 广告加载成功回调
     */
    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        HnLogUtils.d("广告测试","${list?.size}")
        // A null or empty list still notifies the caller.
        if (list == null || list.isEmpty()) {
            clickInterface?.getThing("")
            return
        }

        // The listener is set before render() so that render callbacks reach it. With several ads,
        // each successful render clears the container, so the last one to finish is what stays
        // visible.
        for (ad in list) {
            ad.setExpressInteractionListener(TTAdUtilExpressAdListener(clickInterface,ad,util,viewGroup))
            ad.render()
        }
    }
}
