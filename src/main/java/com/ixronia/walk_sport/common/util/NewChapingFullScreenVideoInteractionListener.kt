/*
 * Calls getThing("") on the optional onClick when the full-screen video closes. Show, click, skip
 * and completion are ignored, so a skipped video and a finished one report the same way.
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class NewChapingFullScreenVideoInteractionListener(var onClick: OnClickLstenerInterface.OnThingClickInterface?) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdClose() { //视频广告关闭回调
        if (null != onClick) {
            onClick!!.getThing("")
        }
    }

    override fun onAdShow() {
    }

    override fun onAdVideoBarClick() { //视频广告的点击回调
    }

    override fun onSkippedVideo() { //视频广告跳过回调
    }

    override fun onVideoComplete() { //视频广告播放完毕回调
    }
}
