/*
 * Paints each day cell of a necer calendar for weight records. A cell gets an optional checked
 * background, the day text, and, for a matching WeightDataBean, a marker and the record's value
 * with a "kg" suffix. The calendar calls onDrawToday and onDrawCurrentMonthOrWeek per cell, while
 * setPointList, setDataList and addPointList update mPointList and call notifyCalendar to repaint.
 * Markers and value labels sit 14dp from the cell center. The marker drawable comes from a fixed
 * resource, not from the calendar attributes. Shared drawables and paints are reconfigured on
 * every draw.
 */
package com.ixronia.walk_sport.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.necer.calendar.ICalendar
import com.necer.painter.CalendarPainter
import com.necer.utils.Attrs
import com.necer.utils.DrawableUtil

import java.util.ArrayList

import org.joda.time.LocalDate

class WeightPainter(context: Context, calendar: ICalendar) : CalendarPainter {
    private var mContext: Context = context
    private var mCalendar: ICalendar = calendar
    /**
     * Taken from the calendar in init. It gives the day text size, the bold flag and the default
     * text colour.
     */
    private var mAttrs: Attrs
    private var mDefaultCheckedPoint: Drawable? = null
    private var mTodayCheckedBackground: Drawable? = null
    private var defaultColor = 0
    private var checkColor = 0
    /**
     * Paint for the day text. drawSolar overwrites its color, alpha, size and bold flag on each
     * call.
     */
    private var mTextPaint: Paint = getPaint()

    //绘制的点
    private val mPointList: MutableList<WeightDataBean> = ArrayList()
    /**
     * Separate paint for the value label, with its own colour and a 10dp text size.
     */
    private var numTextPaint: Paint = getPaint()


    init {
        mAttrs = mCalendar.attrs
        mTodayCheckedBackground = ContextCompat.getDrawable(mContext, R.drawable.checked_today_weight)
        mDefaultCheckedPoint = ContextCompat.getDrawable(mContext, R.drawable.img_weight3)
        checkColor = ContextCompat.getColor(mContext, R.color.white)
        defaultColor = mAttrs.defaultUnCheckedSolarTextColor
        numTextPaint.setColor(Color.parseColor("#14C775"))
        numTextPaint.textSize = ScreenUtils.dp2px(context, 10f).toFloat()
    }

    /**
     * 初始化画笔
     */
    private fun getPaint(): Paint {
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        return textPaint
    }

    /**
     * A checked today draws the background before the text and marker so they are layered over it.
     * "今" replaces the day number in both branches.
     */
    override fun onDrawToday(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
        val noAlphaColor = 255
        if (checkedDateList.contains(localDate)) {
            drawCheckedBackground(canvas, mTodayCheckedBackground, rectF, noAlphaColor) //绘制背景
            drawSolar(canvas, rectF, localDate, defaultColor, noAlphaColor, true)  //绘制文字
            drawPoint(canvas, rectF, localDate, mDefaultCheckedPoint, noAlphaColor) //绘制点
        } else {
            drawSolar(canvas, rectF, localDate, defaultColor, noAlphaColor, true)
            drawPoint(canvas, rectF, localDate, mDefaultCheckedPoint, noAlphaColor)
        }
    }

    /**
     * Leaves cells of the previous and next month empty.
     */
    override fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {

    }

    /**
     * Checked dates reuse the today background drawable. Every cell is drawn at full alpha.
     */
    override fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
        val alphaColor = 255
        if (checkedDateList.contains(localDate)) {
            drawCheckedBackground(canvas, mTodayCheckedBackground, rectF, alphaColor) //绘制背景
            drawSolar(canvas, rectF, localDate, defaultColor, alphaColor)
            drawPoint(canvas, rectF, localDate, mDefaultCheckedPoint, alphaColor)
        } else {
            drawSolar(canvas, rectF, localDate, defaultColor, alphaColor)
            drawPoint(canvas, rectF, localDate, mDefaultCheckedPoint, alphaColor)
        }
    }

    /**
     * 绘制点击背景
     */
    private fun drawCheckedBackground(canvas: Canvas, drawable: Drawable?, rectF: RectF, alpha: Int) {

        // The drawable is shared between cells, so its bounds must be reset around this cell's
        // center before drawing, or it would paint at the last cell's position.
        drawable?.setBounds(DrawableUtil
            .getDrawableBounds(rectF.centerX().toInt(), rectF.centerY().toInt(), drawable))

        drawable?.alpha = alpha
        drawable?.draw(canvas)
    }

    /**
     * 绘制文本
     */
    private fun drawSolar(canvas: Canvas, rectF: RectF, date: LocalDate, color: Int, alpha: Int, isToday: Boolean = false) {
        // Color must come before alpha, since setting the Paint colour also overwrites its alpha.
        mTextPaint.color = color
        mTextPaint.alpha = alpha
        mTextPaint.textSize = mAttrs.solarTextSize.toFloat()
        mTextPaint.isFakeBoldText = mAttrs.solarTextBold
        if (isToday) {
            canvas.drawText("今", rectF.centerX(), getTextBaseLineY(rectF.centerY()), mTextPaint)
        } else {
            canvas.drawText(date.dayOfMonth.toString() + "", rectF.centerX(), getTextBaseLineY(rectF.centerY()), mTextPaint)
        }
    }

    /**
     * 绘制点
     */
    private fun drawPoint(canvas: Canvas, rectF: RectF, date: LocalDate, drawable: Drawable?, colorAlpha: Int) {
        // Stops at the first record whose date matches. Later duplicates added through
        // addPointList are never drawn, and dates without a record get no marker or label.
        for (item in mPointList) {
            // item.date is compared as text with the Joda date's toString, so it must hold the
            // same year-month-day form; any other format never matches.
            if (date.toString() == item.date) {
                // The marker is placed 14dp right of and 6dp above the center, and the value text
                // is centered 14dp below the center.
                val y = rectF.centerY() - ScreenUtils.dp2px(mContext, 6f)
                drawable?.bounds = DrawableUtil
                        .getDrawableBounds((rectF.centerX() + ScreenUtils.dp2px(mContext, 14f)).toInt(), y.toInt(), drawable)
                drawable?.alpha = colorAlpha
                drawable?.draw(canvas)
                // The label's baseline uses mTextPaint's font metrics, so it relies on drawSolar
                // having set the solar text size before this call.
                canvas.drawText(item.num.toString() + "kg", rectF.centerX(), getTextBaseLineY(rectF.centerY() + ScreenUtils.dp2px(mContext, 14f)), numTextPaint)
                break
            }
        }
    }

    /**
     * 获取文字Y轴
     */
    private fun getTextBaseLineY(centerY: Float): Float {
        val fontMetrics = mTextPaint.fontMetrics
        // Centers the font's top-to-bottom box on centerY. For top -30 and bottom 8, half the
        // height is 19, so the baseline is centerY + 11.
        return centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top
    }

    /**
     * Clears the old records, copies the new ones and repaints through notifyCalendar.
     */
    fun setPointList(list: List<WeightDataBean>) {
        mPointList.clear()
        for (item in list) {
            mPointList.add(item)
        }
        mCalendar.notifyCalendar()
    }

    /**
     * Alias of setPointList with the same replace-and-repaint behaviour.
     */
    fun setDataList(list: List<WeightDataBean>) = setPointList(list)

    /**
     * Adds records without clearing or deduplicating, then repaints the calendar.
     */
    fun addPointList(list: List<WeightDataBean>) {
        for (item in list) {
            mPointList.add(item)
        }
        mCalendar.notifyCalendar()
    }

}
