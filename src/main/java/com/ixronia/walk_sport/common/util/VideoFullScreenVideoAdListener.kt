/*
 * Runs a full-screen video through the shared util.mttFullVideoAd slot. Load stores the ad and
 * attaches VideoFullScreenInteractionListener for the close report and VideoAppDownloadListener
 * for downloads; the cached callback shows it and empties the slot. A load error dismisses the
 * activity's progress and reports "0".
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class VideoFullScreenVideoAdListener(var clickInterface: OnClickLstenerInterface.OnThingClickInterface?, var baseActivity: BaseActivity<*>, var util: TTAdUtil) : TTAdNative.FullScreenVideoAdListener {
    /**
     * With no callback, an error is only logged and the progress stays shown, the same as the
     * close path.
     */
    override fun onError(code: Int, message: String) {
        HnLogUtils.d("广告错误", message)
        if (clickInterface != null) {
            baseActivity.dismissProgress()
            clickInterface!!.getThing("0")
        }
    }

    override fun onFullScreenVideoCached() {
    }

    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
        // This shows the ad stored at load, not the parameter. !! throws if load never ran or the
        // field was cleared.
        util.mttFullVideoAd!!.showFullScreenVideoAd(util.context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null)
        // Emptying the slot right after showing keeps util from holding an ad that has already
        // been shown.
        util.mttFullVideoAd = null
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        util.mttFullVideoAd = ad
        util.mttFullVideoAd!!.setFullScreenVideoAdInteractionListener(VideoFullScreenInteractionListener(clickInterface, baseActivity))
        // The interaction listener is set through the field and the download listener through ad;
        // here both are the same object.
        ad.setDownloadListener(VideoAppDownloadListener(util))
    }

}
