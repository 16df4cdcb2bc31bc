/*
 * On close, hides the activity's progress and reports getThing("1"). With no callback set, close
 * does nothing at all, not even dismissing the progress; the other events are ignored.
 */
package com.ixronia.walk_sport.common.util

import android.util.Log
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class VideoFullScreenInteractionListener(var clickInterface: OnClickLstenerInterface.OnThingClickInterface?, var activity: BaseActivity<*>) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onAdShow() {
    }

    override fun onAdVideoBarClick() {
    }

    //视频广告关闭回调
    override fun onAdClose() {
        Log.d("视频关闭", "Callback --> FullVideoAd close")
        // "1" is sent on any close, whether the video finished or was skipped, because skip and
        // completion are not tracked.
        if (clickInterface != null) {
            activity.dismissProgress()
            clickInterface!!.getThing("1")
        }
    }

    override fun onSkippedVideo() {
    }

    override fun onVideoComplete() {
    }

}
