/*
 * Tracks whether a reward video earned its reward and reports it on close. rewardVerified starts
 * false at show, turns true when onRewardVerify or onRewardArrived reports a valid reward, and
 * onAdClose then sends "1" or "0". A playback error sends "0" right away.
 */
package com.ixronia.walk_sport.common.util

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class RewardVideoInteractionListener(var clickInterface: OnClickLstenerInterface.OnThingClickInterface?) : TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Between a show and a close it only moves from false to true. A later invalid callback does
     * not reset it, so one valid callback is enough for "1".
     */
    private var rewardVerified = false

    override fun onAdShow() {
        // Clears any earlier result so the flag reflects only this showing.
        rewardVerified = false
    }

    //广告中可调查点击回调
    override fun onAdVideoBarClick() {
    }

    //广告关闭回调
    override fun onAdClose() {
        HnLogUtils.d("广告视频关闭", "Callback --> FullVideoAd close")
        // Close sends "1" only when the reward was verified, otherwise "0".
        clickInterface?.getThing(if (rewardVerified) "1" else "0")
    }

    //广告视频播放完毕
    override fun onVideoComplete() {
    }



    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
        if (rewardVerify) rewardVerified = true
    }

    override fun onSkippedVideo() {
    }

    override fun onVideoError() {
        HnLogUtils.d("广告错误", "onVideoError")
        clickInterface?.getThing("0")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        if (isRewardValid) rewardVerified = true
    }

}
