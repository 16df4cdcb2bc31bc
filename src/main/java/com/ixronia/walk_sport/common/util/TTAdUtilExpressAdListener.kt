/*
 * Handles one express ad as it renders. On success its view replaces whatever the container held,
 * and on failure or success the caller's callback gets an empty string. After a successful render,
 * a dislike callback is attached so that a later dislike clears the same container.
 */
package com.ixronia.walk_sport.common.util

import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.walk_sport.common.base.OnClickLstenerInterface

/**
 * 穿山甲工具的广告加载交互监听回调类
 */
class TTAdUtilExpressAdListener(
    private val clickInterface: OnClickLstenerInterface.OnThingClickInterface?,
    private val ad: TTNativeExpressAd,
    private val util: TTAdUtil,
    private val viewGroup: ViewGroup) : TTNativeExpressAd.ExpressAdInteractionListener{
    /**
     * 广告点击回调
     */
    override fun onAdClicked(view: View?, type: Int) {

    }

    /**
     * 广告展示回调
     */
    override fun onAdShow(view: View?, type: Int) {

    }

    /**
     * 广告渲染错误回调
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        // A render failure still calls getThing, so the caller hears back whether or not an ad
        // appears.
        HnLogUtils.d("广告测试",msg)
        clickInterface?.getThing("")
    }

    /**
     * 广告渲染成功
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        if (view!=null){
            // Clearing first leaves only this ad in the container; a null view leaves the
            // container unchanged.
            viewGroup.removeAllViews()
            viewGroup.addView(view)
            viewGroup.visibility = View.VISIBLE
        }
        clickInterface?.getThing("")
        ad.setDislikeCallback(util.context, TTAdUtilDislikeCallback(view))

    }
}
