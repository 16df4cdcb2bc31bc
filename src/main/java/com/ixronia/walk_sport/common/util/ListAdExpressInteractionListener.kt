/*
 * Logs the rendered width and height of each successful list ad, then adds its view through
 * OnAddAdViewInterface.addAdview. Adapters without that interface get nothing. A render failure
 * adds and reports nothing, so the list just stays without that ad.
 */
package com.ixronia.walk_sport.common.util

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.walk_sport.inter.OnAddAdViewInterface

internal class ListAdExpressInteractionListener(var adapter: BaseQuickAdapter<*, *>) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {}

    override fun onAdShow(view: View, type: Int) {}

    override fun onRenderFail(view: View, msg: String, code: Int) {

    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        HnLogUtils.d("广告渲染", "成功$width:$height")
        if (adapter is OnAddAdViewInterface) {
            (adapter as OnAddAdViewInterface).addAdview(view)
        }
    }
}
