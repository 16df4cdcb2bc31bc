/*
 * Calls getThing("") on the optional callback whenever the splash ad closes, whatever the close
 * type. Clicks and shows report nothing, so the caller gets a single signal on close.
 */
package com.ixronia.walk_sport.common.util

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class SplashRenderSuccessAdListener(var clickInterface: OnClickLstenerInterface.OnThingClickInterface?) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdClick(ad: CSJSplashAd) {
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        if (clickInterface != null) {
            clickInterface!!.getThing("")
        }
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
    }

}
