/*
 * Receives a loaded batch of express ads and starts rendering each one, so the caller gets its ad
 * later, from ChaPingExpressAdInteractionListener. A load error or an empty batch goes straight to
 * util.tobackFail.
 */
package com.ixronia.walk_sport.common.util

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

internal class ChaPingNativeExpressAdListener(var util: TTAdUtil, var clickInterface: OnClickLstenerInterface.OnClickObjectInterface) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        // Calls CacheClear.cleanInternalCache on util.context before reporting the failure.
        CacheClear.cleanInternalCache(util.context as Context?)
        util.tobackFail(clickInterface)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        if (ads.size == 0) {
            util.tobackFail(clickInterface)
            return
        }
        // Each ad gets its own listener but all share util, so whichever renders first wins the
        // isback check. With three ads, three render failures mean three tobackFail calls.
        for (ad in ads) {
            ad.setExpressInteractionListener(ChaPingExpressAdInteractionListener(util, clickInterface, ad))
            ad.render()
        }
    }
}
