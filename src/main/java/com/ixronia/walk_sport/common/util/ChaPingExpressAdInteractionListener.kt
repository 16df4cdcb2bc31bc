/*
 * Hands one rendered express ad back to the caller. A render failure goes to util.tobackFail. The
 * first successful render among ads sharing the same TTAdUtil passes its view and ad to
 * clickInterface.click, and the shared util.isback flag stops later successes from delivering a
 * second ad.
 */
package com.ixronia.walk_sport.common.util

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class ChaPingExpressAdInteractionListener(var util: TTAdUtil, var clickInterface: OnClickLstenerInterface.OnClickObjectInterface, var ttAd: TTNativeExpressAd) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
    }

    override fun onAdShow(view: View, type: Int) {
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
            util.tobackFail(clickInterface)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {

        // 只回传第一个渲染成功的广告
        if (!util.isback) {

            util.isback = true
            clickInterface.click(view, ttAd)

        }

        // The dislike callback is attached to every rendered ad, including ones not delivered.
        ttAd.setDislikeCallback(util.context, NativeRenderDislikeCallback(view))
    }


}
