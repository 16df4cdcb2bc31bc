/*
 * Draws a horizontal bar split into segmentCount equal parts: a light rounded background, a
 * clipped fill for progress out of max, then white gaps of margin width between parts. onDraw
 * paints them in that order, so the gaps cut through the fill. Setting segmentCount, progress or
 * max redraws at once, while radius and margin get dp values at construction and redraw nothing
 * when changed later.
 */
package com.ixronia.walk_sport.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.util.HnLogUtils
import com.ixronia.walk_sport.common.util.ScreenUtils

class SegmentProgressBar : View {

    //total切分份数
    @set:JvmName("updateSegmentCount") var segmentCount = 5
        set(value) {
            field = value
            invalidate()
        }
    fun setSegmentCount(count: Int) { segmentCount = count }

    //progress
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val bkPaint: Paint

    var radius = 2

    var margin = 2

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    private val marginPaint: Paint

    private val barDrawable: Drawable by lazy {
        resources.getDrawable(R.drawable.progress_segment)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bkPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = Color.parseColor("#F3F3F3")
            }
        marginPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = Color.WHITE
            }
        radius = ScreenUtils.dp2px(context, 2f)
        margin = ScreenUtils.dp2px(context, 2f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            it.drawRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                radius.toFloat(),
                radius.toFloat(),
                bkPaint
            )
        }
        drawBar(canvas)
        // Example: width 300, margin 4, five segments leave 284 for the parts, so w = 56 and gaps
        // start at 56, 116, 176 and 236. With zero segments no gap is drawn.
        val marginWidth = width - (segmentCount - 1) * margin
        val w = if (segmentCount != 0) marginWidth / segmentCount else 0
        repeat(segmentCount - 1) {
            val offset = w * (it + 1) + ((it) * margin)
            val rect = RectF(offset.toFloat(), 0f, offset + margin.toFloat(), height.toFloat())
            canvas?.drawRect(rect, marginPaint)
        }
    }

    private fun drawBar(canvas: Canvas?) {
        // Nothing to fill when max or segmentCount is zero.
        if (max == 0 || segmentCount == 0) return
        val m = width - (segmentCount - 1) * margin
        HnLogUtils.d("测试", "$progress $max")
        // Clip level runs from 0 to 10000. The fill is the progress share of the part widths plus
        // one gap per fully passed segment, by integer division. Example with the widths above,
        // max 100, progress 50: 142 + 2 * 4 = 150 of 300, level 5000.
        val s = ((progress.toFloat() / max) * m + ((progress * segmentCount / max) * margin)) / width * 10000
        (barDrawable as ClipDrawable).level = (s).toInt()
        canvas?.apply {
            barDrawable.setBounds(0, 0, width, height)
            barDrawable.draw(this)
        }
    }
}
