/*
 * Glide listener that plays the GIF once and hands over to GifAnimationCallback. If loading fails,
 * it goes straight to Minefragment.toCashHongbao.
 */
package com.ixronia.walk_sport.ui.fragment

import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixronia.walk_sport.common.bean.CashHongbaoBean

class MineGifRequestListener internal constructor(
        private val dialog: AlertDialog,
        private val minefragment: Minefragment,
        private val listBean: CashHongbaoBean.DataBean.ListBean
) : RequestListener<GifDrawable> {
    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // A loop count of 1 lets the animation end, so the registered callback is notified.
        // Returning false lets Glide still put the drawable on its target.
        resource?.setLoopCount(1)
        resource?.registerAnimationCallback(GifAnimationCallback(dialog, resource, minefragment, listBean))
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        // On failure the dialog closes and the flow continues without the animation, and returning
        // false keeps Glide's own failure handling.
        dialog.dismiss()
        minefragment.toCashHongbao(listBean)
        return false
    }

}
