/*
 * Draws a winding road of rows joined by semicircular turns, with start and end markers, and
 * places one inflated marker view per path item along it. setSceneryList rebuilds the child views
 * and requests a redraw. onDraw paints the road in a three-row layout, or a four-row one when the
 * list holds exactly ten items. Once width is nonzero it positions the children in rows of three
 * that alternate direction and styles each by comparing walked progress with its distance.
 * onMeasure fixes the height to the chosen layout, and tapping a reached, unclaimed item passes
 * its bean to the gold click callback.
 */
package com.ixronia.walk_sport.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.HomeMapBean
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.LaySceneryGoldBinding
import com.necer.utils.DrawableUtil

class ScenerySignView : FrameLayout {
    private var roadPaint: Paint? = null//路径画笔
    private var lineRad = 5
    private var radius = 41//半径
    private var interval = 76//间隔距离
    /**
     * Items in display order; index 0 is the start point and is never styled or clickable as a
     * reward.
     */
    private var sceneryList: MutableList<HomeMapBean.PathBean> = mutableListOf()
    private var locationBinds: MutableList<LaySceneryGoldBinding> = mutableListOf()
    private var startDrawable: Drawable? = null//开始
    private var endDrawable: Drawable? = null//结束
    private var hasAddView: Boolean = false//是否添加布局
    /**
     * Progress along the path is taken as 70% of this step count, truncated to an Int.
     */
    private var nowStep = 0
    private var goldClick: ((bean: HomeMapBean.PathBean) -> Unit?)? = null
    fun setGoldClick(click: (bean: HomeMapBean.PathBean) -> Unit) { goldClick = click }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The sizes are converted from dp here, so the raw defaults above hold only until
        // construction ends; the road is a 10dp round-capped stroke.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor("#FBEDDA")
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        roadPaint = paint
        paint.strokeWidth = ScreenUtils.dp2px(context, 10f).toFloat()
        lineRad = ScreenUtils.dp2px(context, 5f)
        radius = ScreenUtils.dp2px(context, 41f)
        interval = ScreenUtils.dp2px(context, 76f)
        startDrawable = ContextCompat.getDrawable(context, R.drawable.img_scenery_dialog_start)
        endDrawable = ContextCompat.getDrawable(context, R.drawable.img_scenery_end)
    }

    /**
     * Child views are inflated here, one per item, in place of those of an earlier list. They are
     * positioned and styled in onDraw once width is known.
     */
    fun setSceneryList(nowStep: Int, list: MutableList<HomeMapBean.PathBean>) {
        // Children and bindings are cleared together so locationBinds stays aligned index by index
        // with sceneryList.
        removeAllViews()
        locationBinds.clear()
        this.nowStep = nowStep
        sceneryList = list
        sceneryList.forEachIndexed { index, pathBean -> addLocationView(index, pathBean) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // An exception while painting or placing children is printed, and the rest of that frame
        // is skipped.
        try {
            //起点
            var startX = ScreenUtils.dp2px(context, 23f).toFloat()
            var startY = ScreenUtils.dp2px(context, 38f).toFloat()
            val endX = width - ScreenUtils.dp2px(context, 16f).toFloat()
            val path = Path()

            //第一段直线
            path.moveTo(startX, startY)
            path.lineTo(endX - radius, startY)

            //第一段弧
            val rectF = RectF(
                (endX - 2 * radius).toFloat(),
                startY.toFloat(),
                endX.toFloat(),
                startY + 2 * radius.toFloat()
            )
            // A start of -90 with a sweep of 180 traces the right half of the circle from top to
            // bottom, turning the road down one row.
            path.addArc(rectF, -90f, 180f)

            //第二段直线
            path.lineTo((radius + startX), startY + radius * 2)

            //第二段弧
            val rectF2 = RectF(
                startX.toFloat(),
                startY + radius * 2,
                2 * radius + startX,
                startY + radius * 4
            )
            // A negative sweep traces the left half counterclockwise, ending at the bottom, so the
            // road turns back to run rightward.
            path.addArc(rectF2, -90f, -180f)

            // With exactly ten items the third row stops at the turn, bends down on the right, and
            // a fourth row runs left to 50px short of the centre.
            if (sceneryList.size != 10) {
                //第三段直线
                path.lineTo((endX).toFloat(), startY + radius * 4)
            } else {
                //第三段直线
                path.lineTo((endX - radius).toFloat(), startY + radius * 4)

                //第三段弧
                val rectF3 = RectF(
                    (endX - 2 * radius).toFloat(),
                    startY + radius * 4,
                    endX.toFloat(),
                    startY + 6 * radius
                )
                path.addArc(rectF3, -90f, 180f)

                //第四段直线
                path.lineTo(width / 2 - 50f, startY + radius * 6)
            }
            canvas?.drawPath(path, roadPaint)

            //开始 布局
            val startDrawableX = ScreenUtils.dp2px(context, 43f)
            // Each marker goes through drawDrawable at the given coordinates; subtracting half the
            // intrinsic height raises it by that amount against the row line.
            val startDrawableY = startY.toInt() + ScreenUtils.dp2px(context, 5f)
            //起点坐标为 0 0 右下角为 宽高
            drawDrawable(
                canvas,
                startDrawable,
                startDrawableX,
                startDrawableY - startDrawable!!.intrinsicHeight / 2
            )

            // The end marker sits at the right end of the third row, or 50px right of centre on
            // the fourth row for ten items.
            if (sceneryList.size != 10) {
                //结束 布局
                val endDrawableX =
                    width - ScreenUtils.dp2px(context, 20f) - endDrawable!!.intrinsicWidth / 2

                val endDrawableY =
                    startY.toInt() + radius * 4 + ScreenUtils.dp2px(context, 5f)
                //起点坐标为 0 0 右下角为 宽高
                drawDrawable(
                    canvas,
                    endDrawable,
                    endDrawableX,
                    endDrawableY - endDrawable!!.intrinsicHeight / 2
                )
            } else {
                //结束 布局
                val endDrawableX = width / 2 + 50

                val endDrawableY =
                    startY.toInt() + radius * 6 + ScreenUtils.dp2px(context, 5f)
                //起点坐标为 0 0 右下角为 宽高
                drawDrawable(
                    canvas,
                    endDrawable,
                    endDrawableX,
                    endDrawableY - endDrawable!!.intrinsicHeight / 2
                )
            }
            //十个点才有
            if (sceneryList.size == 10) {
                // This extra image appears only in the ten-item layout, on the fourth row left of
                // centre.
                val drawable = ContextCompat.getDrawable(context, R.drawable.img_scenery_dialog1)
                drawDrawable(
                    canvas, drawable, width / 2 - 90 - drawable!!.intrinsicWidth / 2,
                    startY.toInt() + radius * 6
                )
            }
            // Children can be placed only once width is known, so positioning and styling run from
            // onDraw and not from setSceneryList.
            if (width != 0 && !hasAddView) {
                updateLocation()
                updateState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is fixed per layout, 348dp for ten items and 276dp otherwise, to fit the extra
        // row.
        val height = if (sceneryList.size == 10) 348f else 276f
        setMeasuredDimension(widthMeasureSpec, ScreenUtils.dp2px(context, height))
    }

    private fun updateState() {
        //当前行进距离
        val progressStep = (nowStep * 0.7f).toInt()
        // Index 0 is skipped and keeps the start look from addLocationView. Example: nowStep 1000
        // gives 700, so distance 700 counts as reached and 701 does not.
        locationBinds.forEachIndexed { index, bind ->
            if (index != 0) {
                if (progressStep >= sceneryList[index].distance.toInt()) {
                    // Reached items show claimed styling when isIsclock is true and claimable
                    // styling otherwise; unreached items show the locked look.
                    if (sceneryList[index].isIsclock) {
                        bind.get.setBackgroundResource(R.drawable.bk_scenery_text1)
                        bind.imgGold.setImageResource(R.drawable.img_scenery_dialog_complete)
                        bind.get.text = "已领取"
                    } else {
                        bind.get.setBackgroundResource(R.drawable.bk_scenery_text2)
                        bind.imgGold.setImageResource(R.drawable.img_scenery_dialog_gold)
                        bind.get.text = "待领取"
                    }
                } else {
                    bind.get.setBackgroundResource(R.drawable.bk_scenery_text3)
                    bind.imgGold.setImageResource(R.drawable.img_scenery_dialog_lock)
                    bind.get.text = "未到达"
                }
            }
        }
    }

    private fun updateLocation() {
        // Marker centres start 43dp from the left, or 43dp from the right on right-to-left rows;
        // the first row's top margin is 21dp.
        val locationXStart = ScreenUtils.dp2px(context, 43f)
        val locationYStart = ScreenUtils.dp2px(context, 21f)
        val endX = width - ScreenUtils.dp2px(context, 43f)
        locationBinds.forEachIndexed { index, bind ->
            val params = bind.root.layoutParams as LayoutParams
            // Rows of three alternate like the road: even rows run left to right, odd rows right
            // to left. Example: index 4 is row 1, column 1, so its centre is endX - interval and
            // its top margin 2 * radius + 21dp.
            if ((index / 3) % 2 == 0) {
                (index % 3).let { num ->
                    params.marginStart = interval * num + locationXStart - bind.root.width / 2
                    params.topMargin = index / 3 * radius * 2 + locationYStart
                }
            } else {
                // Index 9 is alone on the fourth row of the ten-item layout and is centred at
                // interval * 2 from the left start, not by the right-to-left rule.
                if (index == 9) {
                    (index % 3).let { num ->
                        params.marginStart = interval * 2 + locationXStart - bind.root.width / 2
                        params.topMargin = index / 3 * radius * 2 + locationYStart
                    }
                } else {
                    (index % 3).let { num ->
                        params.marginStart = endX - interval * num - bind.root.width / 2
                        params.topMargin = index / 3 * radius * 2 + locationYStart
                    }
                }
            }
            bind.root.layoutParams = params
        }
    }


    private fun addLocationView(index: Int, bean: HomeMapBean.PathBean) {
        val bind = LaySceneryGoldBinding.inflate(LayoutInflater.from(context), this, true)
        // The start item hides its gold image and shows the start label in place of a status.
        if (index == 0) {
            bind.imgGold.visibility = View.INVISIBLE
            bind.get.text = "起点"
        }
        bind.distance.text = bean.name
        locationBinds.add(bind)

        // Clicks use the same reach test as updateState, reading nowStep at click time with the
        // bean bound here; start, claimed and unreached items do nothing.
        FastClickHelper.setOnClickListener(bind.root) {
            if (index == 0) {
                return@setOnClickListener
            }
            val progressStep = (nowStep * 0.7f).toInt()
            if (progressStep >= bean.distance.toInt() && !bean.isIsclock) {
                goldClick?.invoke(bean)
            }
        }
    }

    private fun drawDrawable(
        canvas: Canvas?,
        drawable: Drawable?,
        locationX: Int,
        locationY: Int
    ) {
        // The bounds are applied even when canvas is null; only the draw call is skipped.
        val bounds = DrawableUtil.getDrawableBounds(
            locationX,
            locationY,
            drawable
        )
        drawable?.bounds = bounds
        if (canvas != null) {
            drawable?.draw(canvas)
        }
    }
}
