/*
 * Draws a circular step counter with three layers: a background ring drawable, a stroked arc whose
 * sweep grows with progress/max, and a dot drawable that rides the arc's centerline at the
 * progress angle, capped at max. Setting max or progress stores the value and calls
 * postInvalidate. onDraw then rebuilds the gradient, the arc and the dot position from the current
 * pair on every frame. Two dp sizes read in init drive the layout: dianRadius insets everything so
 * the dot fits inside the view, and proRadius is half the stroke width.
 */
package com.ixronia.walk_sport.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.R
import com.necer.utils.DrawableUtil
import com.ixronia.walk_sport.common.util.ScreenUtils

import kotlin.math.cos
import kotlin.math.sin

class StepProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {
    private var mContext: Context = context
    private var mBgDrawable: Drawable? = null //铁链背景
    private var mDianDrawable: Drawable? = null //进度点背景
    private val mProgressPaint: Paint
    private var dianRadius = 0
    private var proRadius = 0

    /**
     * 进度条总进度,计步的时候,等于设置的步数
     */
    var max = 100
        set(max) {
            var max = max
            if (max <= 0) {
                max = 100
            }
            field = max
            postInvalidate()
        }

    /**
     * 进度条当前进度,计步的时候,传入步数
     */
    @Synchronized
    fun setProgress(progress: Int) {
        var progress = progress
        if (progress < 0) {
            progress = 0
        }
        this.progress = progress
        postInvalidate()
    }

    fun getProgress(): Int {
        return progress
    }

    override fun onDraw(canvas: Canvas) {
        // The background is inset by dianRadius on each side so the dot, centered on the ring, is
        // not clipped at the view edge.
        mBgDrawable?.bounds = Rect(dianRadius, dianRadius, width - dianRadius, height - dianRadius)
        mBgDrawable?.draw(canvas)
        // This is the filled fraction of the circle, used as the second gradient stop; for example
        // 3000 steps of 6000 gives 0.5.
        val v = getProgress().toFloat() / max
        //渐变色
        val sweepGradient = SweepGradient(
            width / 2f, height / 2f,
            intArrayOf(Color.TRANSPARENT, resources.getColor(R.color.colorPrimary)), floatArrayOf(0f, v)
        )
        // A SweepGradient starts at 3 o'clock. Rotating it 90 degrees about the center moves its
        // start to the bottom, where the arc begins, so the arc fades from transparent at its
        // start to colorPrimary at fraction v.
        val matrix = Matrix()
        matrix.setRotate(90f, width / 2f, height / 2f)
        sweepGradient.setLocalMatrix(matrix)
        // The arc rect is inset by dianRadius + proRadius so the 2*proRadius stroke, centered on
        // the path, ends at the background bounds. The sweep uses integer math: 50 steps of 200
        // gives 90 degrees, while 1 step of 1000 gives 0.
        mProgressPaint.shader = sweepGradient

        //进度条
        canvas.drawArc(
            RectF(
                (dianRadius + proRadius).toFloat(), (dianRadius + proRadius).toFloat(),
                (width - dianRadius - proRadius).toFloat(), (height - dianRadius - proRadius).toFloat()
            ),
            90f, (360 * progress / max).toFloat(), false, mProgressPaint
        )
        // This is the radius of the stroke's centerline, which the dot follows; it is taken from
        // the width only.
        val mMoveRadius: Int = width / 2 - dianRadius - proRadius
        // Unlike the arc sweep, this uses float math and is capped at max, so 1 step of 1000 still
        // turns the dot by 0.36 degrees.
        val angle = 360 * getDrawProgress().toFloat() / max
        // Angle 0 puts the dot at the bottom center (width/2, height/2 + radius), and 90 puts it
        // at the left. This matches the arc's clockwise sweep from the bottom.
        val x: Float = (width / 2 - mMoveRadius * sin(Math.toRadians(angle.toDouble()))).toFloat()
        val y: Float = (height / 2 + mMoveRadius * cos(Math.toRadians(angle.toDouble()))).toFloat()
        mDianDrawable?.bounds = DrawableUtil.getDrawableBounds(x.toInt(), y.toInt(), mDianDrawable!!)

        //绘制小圆点
        mDianDrawable?.draw(canvas)
    }

    /**
     * 动态生成效果,实际需要绘制的进度
     */
    private fun getDrawProgress(): Int {
        // Caps the value at max so the dot stops at a full circle even when the step count passes
        // the goal.
        return if (progress > max) max else progress
    }

    private var progress = 0

    /**
     * This runs after the property initializers above, so progress is already 0 here. The stroke
     * width of twice proRadius matches the inset used for the arc rect.
     */
    init {
        mProgressPaint = Paint()
        mProgressPaint.isAntiAlias = true
        mContext = context
        mBgDrawable = ContextCompat.getDrawable(context, R.drawable.img_home5)
        mDianDrawable = ContextCompat.getDrawable(context, R.drawable.dian_home_step)
        dianRadius = ScreenUtils.dp2px(context, 8f)
        proRadius = ScreenUtils.dp2px(context, 4f)
        mProgressPaint.strokeWidth = (proRadius * 2).toFloat()
        mProgressPaint.style = Paint.Style.STROKE
    }
}
