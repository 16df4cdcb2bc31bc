/*
 * Shows a full-screen video as soon as its material is cached, on util.context, with
 * NewChapingFullScreenVideoInteractionListener attached. The optional onClick gets getThing("") on
 * a load error and later on close, so the caller sees the same empty signal whether the ad played
 * or not.
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class NewChapingFullScreenVideoAdListener(var onClick: OnClickLstenerInterface.OnThingClickInterface?, var util: TTAdUtil) : TTAdNative.FullScreenVideoAdListener {



    /**
     * 请求广告失败回调
     */
    override fun onError(code: Int, message: String?) {
        HnLogUtils.d("广告错误", message)
        if (null != onClick) {
            onClick!!.getThing("")
        }
    }

    /**
     * 全屏广告视频缓存素材素材成功回调
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        // A null ad reports "" here, and the safe calls below then skip both the listener and the
        // show; a non-null ad reports only when it closes.
        if (ad == null) {
            if (null != onClick) {
                onClick!!.getThing("")
            }
        }
        //接受全屏广告的监听
        ad?.setFullScreenVideoAdInteractionListener(NewChapingFullScreenVideoInteractionListener(onClick))
        ad?.showFullScreenVideoAd(util.context)
    }

    /**
     * 全屏广告加载成功回调
     */
    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {}
    /**
     * The no-argument overload does nothing; only the overload that receives the ad shows it.
     */
    override fun onFullScreenVideoCached() {}

}
