/*
 * Shortens a description to fit a TextView and runs a callback only when text was cut.
 */
package com.ixronia.walk_sport.common.util

import android.text.TextPaint
import android.widget.TextView

/**
 * 文本显示工具类
 */
object TextUtils {
    /**
     * 显示省略号
     */
    fun toggleEllipsize(tv: TextView,  desc:String?,onClick:()->Unit) {
        if(desc==null) return

        // Deferred with post so width is read later on the UI thread, not at call time when it may
        // still be zero.
        tv.post {
            val paddingLeft = tv.paddingLeft.toInt()
            val paddingRight = tv.paddingRight.toInt()
            val paint = tv.paint
            // Example: width 500, no padding, textSize 40 gives 500*2 - 240 = 760 px, about two
            // lines less six text sizes.
            val width = (tv.width - paddingLeft - paddingRight) * 2 - tv.textSize * 6

            val ellipsizeDesc = android.text.TextUtils.ellipsize(desc, paint, (width).toFloat(),
                android.text.TextUtils.TruncateAt.END
            )

            if (ellipsizeDesc.length < desc.length) {
                tv.text = ellipsizeDesc
                onClick()
            } else{
                tv.text = desc
            }
        }
    }

}
