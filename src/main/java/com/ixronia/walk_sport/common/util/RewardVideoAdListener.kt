/*
 * Loads a reward video, keeps it in the shared util.mttRewardVideoAd and shows it once its
 * material is cached. Load stores the ad and attaches RewardVideoInteractionListener, which
 * reports the result on close; a load error reports "0" at once. Order matters, because the cached
 * callback reads the field that load sets.
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

class RewardVideoAdListener(
    private var clickInterface: OnClickLstenerInterface.OnThingClickInterface?,
    private val util: TTAdUtil
) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, message: String) {

        clickInterface?.getThing("0")
        HnLogUtils.d("广告错误", message)
    }

    /**
     * 视频广告视频素材加载成功。在这个回调后展示广告
     *
     */
    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        // Shows the ad stored at load, not the parameter; if the field is null, nothing is shown
        // and nothing is reported.
        util.mttRewardVideoAd?.let {
            //在获取到广告后展示
            it.showRewardVideoAd(
                util.context,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                null
            )
        }
        // Cleared after showing, so a repeated cached callback finds null and shows nothing.
        util.mttRewardVideoAd = null
    }

    /**
     * 视频广告加载成功
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        // The listener goes on the stored ad, which is the same object that is later shown from
        // the field.
        util.mttRewardVideoAd = ad
        util.mttRewardVideoAd?.setRewardAdInteractionListener(
            RewardVideoInteractionListener(clickInterface)
        )
    }


    override fun onRewardVideoCached() {


    }

}
