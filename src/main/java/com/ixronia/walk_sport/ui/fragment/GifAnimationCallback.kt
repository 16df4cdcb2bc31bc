/*
 * Waits for a Glide GIF to finish playing. It then closes the dialog that shows the GIF, detaches
 * itself from the drawable and passes the chosen list item on to the fragment's toCashHongbao.
 */
package com.ixronia.walk_sport.ui.fragment

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.ixronia.walk_sport.common.bean.CashHongbaoBean

class GifAnimationCallback internal constructor(
  private val dialog: AlertDialog,
  private val resource: GifDrawable,
  private val minefragment: Minefragment,
  private val listBean: CashHongbaoBean.DataBean.ListBean
) : Animatable2Compat.AnimationCallback() {

  override fun onAnimationStart(drawable: Drawable) {
    super.onAnimationStart(drawable)
  }

  override fun onAnimationEnd(drawable: Drawable) {
    super.onAnimationEnd(drawable)
    dialog.dismiss()
    // Detaching here means a replay of the GIF cannot trigger the same follow-up again.
    resource.unregisterAnimationCallback(this)
    minefragment.toCashHongbao(listBean)
  }
}
