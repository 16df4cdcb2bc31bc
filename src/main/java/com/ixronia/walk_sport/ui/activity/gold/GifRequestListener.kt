/*
 * Plays a one-shot GIF in a dialog before a red-envelope withdrawal, then hands the chosen list
 * item to CashActivity.toCashHongbao. Whether the image loads or fails, the dialog is dismissed
 * and the withdrawal goes on, so the animation only delays the request.
 */
package com.ixronia.walk_sport.ui.activity.gold

import android.graphics.drawable.Drawable

import androidx.appcompat.app.AlertDialog
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixronia.walk_sport.common.bean.CashHongbaoBean

class GifRequestListener(
    private val dialog: AlertDialog,
    private val activity: CashActivity,
    private val bean: CashHongbaoBean.DataBean.ListBean
) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // false lets Glide handle the failure as usual. The dialog is dismissed and the
        // withdrawal step goes on without the animation.
        dialog.dismiss()
        activity.toCashHongbao(bean)
        return false
    }
    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // A loop count of 1 means onAnimationEnd fires after a single play, where an endlessly
        // looping GIF would never end.
        resource?.setLoopCount(1)
        resource?.registerAnimationCallback(
            object :
                Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    dialog.dismiss()
                    // Unregistering keeps this callback from running toCashHongbao again if the
                    // drawable is restarted.
                    resource.unregisterAnimationCallback(this)
                    activity.toCashHongbao(bean)
                }
            })
        // Returning false lets Glide hand the drawable to its target as usual, so the target
        // displays and runs the GIF.
        return false
    }
}
