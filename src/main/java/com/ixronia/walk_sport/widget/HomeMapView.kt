/*
 * Draws a walking-route map. It paints a background image, a road through the points of a
 * HomeMapBean, the walked part of that road on top, and marker drawables, and it places child
 * views for scenic-spot labels and bouncing gold icons. Coordinates in the bean are "x,y" strings
 * on a grid 360 units wide, scaled to the view width at draw time. setMap clears the child views,
 * re-parses the points and recomputes the current node from the step count. updateStep redraws
 * only when that node changes. onDraw adds the label views once the width is known and adds gold
 * views for reached, unclaimed nodes. updateGoldMap removes a claimed gold view together with its
 * animator.
 */
package com.ixronia.walk_sport.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.HomeMapBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.FastClickHelper
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.global.NetConstant
import com.necer.utils.DrawableUtil

/**
 * A FrameLayout, so label and gold views can be placed by start and top margins; what onDraw
 * paints lies beneath those children.
 */
class HomeMapView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 插点间隔，越大越长
     */
    private val SMOOTHNESS = 0.16f

    /**
     * Marker images, loaded once in init and reused every frame; drawDrawable resets their bounds
     * before each draw.
     */
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null
    private var firstPointDrawable: Drawable? = null
    private var lockDrawable: Drawable? = null
    private var completeDrawable: Drawable? = null
    private var goldDrawable: Drawable? = null
    private var boxDrawable: Drawable? = null
    private var nowNodeDrawable: Drawable? = null
    private var roadGoldDrawable: Drawable? = null
    private var roadBoxDrawable: Drawable? = null

    /**
     * Shared by the full road and the walked part; drawRoad changes its colour before each
     * drawPath, so the order of those calls matters.
     */
    private lateinit var roadPaint: Paint
    private lateinit var roadLinePaint: Paint

    private lateinit var mPathMeasure: PathMeasure

    /**
     * 点集合
     */
    private val mValuePointList = arrayListOf<PointF>()
    /**
     * Rebuilt on every draw from mValuePointList, in view pixels.
     */
    private val roadPath = Path()
    /**
     * Same route as roadPath, but only up to index nowNode.
     */
    private val alreadyPath = Path()

    var homeMapBean: HomeMapBean? = null

    /**
     * Raw step count; updateNowNode scales it by 0.7 before comparing it with each path distance.
     */
    private var nowStep = 0
    /**
     * Index into homeMapBean.path of the last reached entry; it picks lock or complete markers and
     * where the walked path ends.
     */
    private var nowNode = 0
    /**
     * Set on the first draw with a non-zero width so that label views are added only once; toClear
     * resets it.
     */
    private var hasAddMark = false

    //是否开启金币
    private val isOpenGold = NetConstant.ISOPENGOLD == 1
    /**
     * One gold view per reached, unclaimed node; drawMark checks this map so repeated draws do not
     * stack icons.
     */
    private val goldViewMap = HashMap<HomeMapBean.PathBean, View>()
    /**
     * Lets the looping animators be cancelled when their view is removed.
     */
    private val animatorMap = HashMap<View, ObjectAnimator>()

    /**
     * Invoked with the node whose gold icon was tapped; the caller is expected to follow up with
     * updateGoldMap.
     */
    private var goldClick: ((HomeMapBean.PathBean) -> Unit)? = null
    fun setGoldClick(click: (HomeMapBean.PathBean) -> Unit) { goldClick = click }

    init {
        roadPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFFCC0")
            style = Paint.Style.STROKE
        }
        roadLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#CEC09B")
            style = Paint.Style.STROKE
        }
        // The road is a 12dp stroke with a 1.5dp dashed centre line (6dp dash, 3dp gap) drawn over
        // the same path.
        roadPaint.strokeWidth =
            ScreenUtils.dp2px(context, 12f).toFloat()
        roadLinePaint.strokeWidth =
            ScreenUtils.dp2px(context, 1.5f).toFloat()
        roadLinePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                ScreenUtils.dp2px(context, 6f).toFloat(),
                ScreenUtils.dp2px(context, 3f).toFloat()
            ), 0F
        )

        startDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_start)
        endDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_end)
        firstPointDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_first)
        lockDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_lock)
        completeDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_complete)
        goldDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_gold)
        boxDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_box)
        nowNodeDrawable = ContextCompat.getDrawable(context, R.drawable.img_map_now_node)
        roadGoldDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_gold1)
        roadBoxDrawable = ContextCompat.getDrawable(context, R.drawable.img_road_box1)
    }

    /**
     * Both secondary constructors chain into the primary one, so init runs for inflation from XML
     * as well as for code.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setMap(homeMapBean: HomeMapBean?, nowStep: Int) {
        // A null bean is ignored and the current map stays as it is.
        homeMapBean ?: return

        toClear(homeMapBean)


        this.homeMapBean = homeMapBean
        this.nowStep = nowStep
        // Color.parseColor throws IllegalArgumentException for a malformed colour string, and
        // nothing here catches it.
        this.setBackgroundColor(Color.parseColor(homeMapBean.bkColor))
        calculateValuePoint()
        // Reset before recomputing; if no path entry is reached, the node stays 0. The Boolean
        // result is ignored because a redraw is posted anyway.
        nowNode = 0
        updateNowNode()
        postInvalidate()
    }

    /**
     * Cancels every animator and removes every child, label views included; clearing hasAddMark
     * lets the next draw add labels for the new map.
     */
    private fun toClear(homeMapBean: HomeMapBean?) {
        try {
            hasAddMark = false
            for (entry in animatorMap) {
                entry.value?.cancel()
            }
            animatorMap.clear()
            for (entry in goldViewMap) {
                removeView(entry.value)
            }
            goldViewMap.clear()
            removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 设置地图
     */
    fun setMap(homeMapBean: HomeMapBean?) {
        // Unlike the two-argument overload, this keeps the previous nowStep and recomputes the
        // node from it.
        homeMapBean ?: return
        toClear(homeMapBean)

        this.homeMapBean = homeMapBean
        this.setBackgroundColor(Color.parseColor(homeMapBean.bkColor))
        calculateValuePoint()
        nowNode = 0
        updateNowNode()
        postInvalidate()
    }

    /**
     * 更新步数
     */
    fun updateStep(nowStep: Int) {
        // Redraws only when the reached node changes; steps that stay within one segment cause no
        // invalidate.
        this.nowStep = nowStep
        if (updateNowNode()) {
            postInvalidate()
        }
    }

    /**
     * 更新当前步数与点的关系
     * 是否与缓存的步数不same，same则不刷新
     */
    private fun updateNowNode(): Boolean {
        // Walks the entries in order and stops at the first unreached one, so the distances must
        // ascend. Example: nowStep 1000 gives 700; with distances "0", "500", "1200", entries 0
        // and 1 are reached, so nowNode becomes 1. If even the first entry is unreached, nowNode
        // keeps its previous value.
        val preNowNode = nowNode
        homeMapBean?.let {
            var i = 0
            val nowSteps = (nowStep * 0.7f).toInt()
            for (pathBean in it.path) {
                if (nowSteps >= pathBean.distance.toInt()) {
                    nowNode = i
                    i++
                } else {
                    break
                }
            }
        }

        if (preNowNode != nowNode) {
            return true
        }
        return false
    }

    /**
     * 计算记录的点的位置
     */
    private fun calculateValuePoint() {
        // Points stay in 360-grid units; scaling happens at draw time, so a later width change is
        // picked up. A point string lacking a comma throws here.
        homeMapBean?.let {
            mValuePointList.clear()
            for (pathBean in it.path) {
                val point = pathBean.point.split(",")
                var x = point[0].toFloat()
                var y = point[1].toFloat()

                mValuePointList.add(PointF(x, y))
            }
        }
    }

    /**
     * Returns a new list and leaves mValuePointList unchanged.
     */
    private fun transformList(list: List<PointF>): List<PointF> {
        val result = arrayListOf<PointF>()
        for (i in list.indices) {
            val pointF = transformSize(list[i].x, list[i].y)

            result.add(pointF)
        }
        return result
    }

    /**
     * Both axes are multiplied by width/360, which keeps the aspect ratio. Example: with a width
     * of 1080, (180, 90) becomes (540, 270). Before layout the width is 0, so every point maps to
     * (0, 0).
     */
    private fun transformSize(x: Float, y: Float): PointF {
        var x1 = x * width
        var y1 = y * width / 360
        x1 /= 360
        return PointF(x1, y1)
    }


    /**
     * 点击领取宝箱
     */
    fun updateGoldMap(bean: HomeMapBean.PathBean) {
        try {
            // Marking the bean as claimed is what stops drawMark from adding the view again on the
            // next draw.
            bean.setIsclock(true)
            // The view is looked up before the map entries are removed, because its animator is
            // keyed by the view.
            val it = goldViewMap.get(bean)
            val remove = animatorMap.remove(it)
            remove?.cancel()
            removeView(goldViewMap.get(bean))
            goldViewMap.remove(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The drawing order sets the layering: background, then road, then markers on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (homeMapBean == null) {
            return
        }
        //绘制背景
        drawBkMap(canvas)

        //绘制道路
        drawRoad(canvas)


        //绘制标志
        drawMark(canvas)


    }

    private fun drawMark(canvas: Canvas?) {
        try {
            homeMapBean?.let {
                //绘制起点
                var startPoint = it.startPoint.split(",")
                drawDrawable(canvas, startDrawable, transformSize(startPoint[0].toFloat(), startPoint[1].toFloat()))
                //绘制终点
                var endPoint = it.endPoint.split(",")
                drawDrawable(canvas, endDrawable, transformSize(endPoint[0].toFloat(), endPoint[1].toFloat()))
                // Label margins depend on width, so the labels wait until width is non-zero.
                if (width != 0 && !hasAddMark) {
                    hasAddMark = true
                    // Entries whose type is 0 get no label and no marker; null or any other type
                    // counts as a scenic spot.
                    val scenicSpotList = it.path.filter { it.type == null || it.type != 0 }
                    for (mapInfoBean in scenicSpotList) {
                        addLocationView(mapInfoBean)
                    }
                }

                //绘制----控制点、已解锁的点
                for (index in it.path.indices) {
                    val item = it.path[index]
                    if (item.type != null && item.type == 0) {
                        continue
                    }
                    //景点
                    var identifier = AssentDateReadUtil.getResource(context, item.img, "drawable")
                    // The image is resolved by name at each draw; a failed lookup throws, which
                    // the outer catch takes, skipping the remaining markers for that frame.
                    var imageDrawable = ContextCompat.getDrawable(context, identifier!!)
                    var imgPoint = item.imgPoint.split(",")
                    drawDrawable(canvas, imageDrawable, transformSize(imgPoint[0].toFloat(), imgPoint[1].toFloat()))
                    var point = item.point.split(",")


                    // The first node always gets its own marker and never a gold icon.
                    if (index == 0) {
                        drawDrawable(canvas, firstPointDrawable, transformSize(point[0].toFloat(), point[1].toFloat()))
                        continue
                    }
                    if (isOpenGold) {
                        drawDrawable(canvas, if (index > nowNode) lockDrawable else completeDrawable, transformSize(point[0].toFloat(), point[1].toFloat()))
                        if(index<=nowNode){
                            // Adds child views from inside onDraw, but only for reached nodes that
                            // are unclaimed and have no view yet.
                            if(!item.isIsclock&&!goldViewMap.containsKey(item)){
                                addGoldView(item)
                            }
                        }
                    } else {
                        drawDrawable(canvas, if (index > nowNode) lockDrawable else completeDrawable, transformSize(point[0].toFloat(), point[1].toFloat()))
                    }

                }
                // Drawn last so the current-node marker sits above the lock and complete markers;
                // an empty path throws here and the catch takes it.
                var point = it.path[nowNode].point.split(",")
                drawDrawable(canvas, nowNodeDrawable, transformSize(point[0].toFloat(), point[1].toFloat()))


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun addGoldView(item: HomeMapBean.PathBean) {
        try {
            var imageView = ImageView(context)
            val imageResource = ContextCompat.getDrawable(context, R.drawable.img_road_gold2)
            imageView.setImageDrawable(imageResource)
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val point = item.point.split(",")
            val transformPointF = transformSize(point[0].toFloat(), point[1].toFloat())
            // Centres the icon horizontally on the node and sets its bottom 10px above the node's
            // point.
            layoutParams.marginStart = transformPointF.x.toInt()-imageResource!!.intrinsicWidth/2
            layoutParams.topMargin = transformPointF.y.toInt()-imageResource!!.intrinsicHeight-10
            addView(imageView, layoutParams)
            goldViewMap[item] = imageView
            val animator: ObjectAnimator =
                ObjectAnimator.ofFloat(imageView, "translationY", 0f, -50f, 0f)
            animator.duration=3000
            animator.repeatCount=-1
            animator.start()
            animatorMap[imageView] = animator
            FastClickHelper.setOnClickListener(imageView) {
                goldClick?.invoke(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun addLocationView(mapInfoBean: HomeMapBean.PathBean) {
        // "right" selects the right-hand layout; any other value, null included, selects the left
        // one.
        var locationView = inflate(context, if (mapInfoBean.nameDirection == "right") R.layout.lay_map_scenery_right else R.layout.lay_map_scenery_left, null)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val point = mapInfoBean.namePoint.split(",")
        val transformPointF = transformSize(point[0].toFloat(), point[1].toFloat())

        // The label's top-left corner is placed at namePoint, unlike the markers, which are
        // positioned by DrawableUtil.
        layoutParams.marginStart = transformPointF.x.toInt()
        layoutParams.topMargin = transformPointF.y.toInt()
        val stringBuilder = StringBuilder()
        stringBuilder.append(mapInfoBean.name)
        // A distance of "0" shows only the name; otherwise metres become km with one decimal, e.g.
        // "2500" shows "2.5km".
        if (mapInfoBean.distance != "0") {
            //是否换行
            if (mapInfoBean.isLineBreak) {
                val distance = String.format("%.1f", mapInfoBean.distance.toFloat() / 1000)
                stringBuilder.append("\n$distance" + "km")
            } else {
                val distance = String.format("%.1f", mapInfoBean.distance.toFloat() / 1000)
                stringBuilder.append(" $distance" + "km")
            }
        }

        locationView.findViewById<TextView>(R.id.name).text = stringBuilder.toString()
        addView(locationView, layoutParams)


    }

    private fun drawDrawable(canvas: Canvas?, drawable: Drawable?, x: Int, y: Int) {
        val drawableBounds: Rect? = DrawableUtil.getDrawableBounds(x, y, drawable)
        drawable?.bounds = drawableBounds
        drawable?.let {
            canvas?.let { c ->
                it.draw(c)
            }
        }
    }

    /**
     * Does nothing visible for a null drawable; the bounds come from DrawableUtil for the given
     * pixel point.
     */
    private fun drawDrawable(canvas: Canvas?, drawable: Drawable?, pointF: PointF) {
        val drawableBounds: Rect? = DrawableUtil.getDrawableBounds(pointF.x.toInt(), pointF.y.toInt(), drawable)
        drawable?.bounds = drawableBounds
        drawable?.let {
            canvas?.let { c ->
                it.draw(c)
            }
        }
    }

    private fun drawRoad(canvas: Canvas?) {
        //直线或者圆滑线
        when (homeMapBean!!.lineType) {
            1 -> {
                measurePath()
            }
            else -> {
                roadPath.reset()
                alreadyPath.reset()
                val pointList = transformList(mValuePointList)
                for (index in pointList.indices) {
                    val pointF = pointList[index]
                    if (index == 0) {
                        roadPath.moveTo(pointF.x, pointF.y)
                        alreadyPath.moveTo(pointF.x, pointF.y)
                    } else {
                        roadPath.lineTo(pointF.x, pointF.y)
                        // The walked path stops at nowNode, so it covers segments 1 through
                        // nowNode.
                        if (index <= nowNode) {
                            alreadyPath.lineTo(pointF.x, pointF.y)
                        }
                    }
                }

            }
        }


        // Road and dashes use the bean's colours; the walked part is drawn over them with a fixed
        // dark fill and white dashes.
        roadPaint.color = Color.parseColor(homeMapBean!!.roadColor)
        canvas?.drawPath(roadPath, roadPaint)
        roadLinePaint.color = Color.parseColor(homeMapBean!!.roadLineColor)
        canvas?.drawPath(roadPath, roadLinePaint)
        roadPaint.color = Color.parseColor("#353B47")
        canvas?.drawPath(alreadyPath, roadPaint)
        roadLinePaint.color = Color.WHITE
        canvas?.drawPath(alreadyPath, roadLinePaint)
    }

    /**
     * 绘制大背景
     */
    private fun drawBkMap(canvas: Canvas?) {
        // Sized to the screen width rather than the view width, with the height kept proportional.
        // Example: a 720x1600 image on a 1080px screen gets 1080x2400 bounds. The multiplication
        // happens before the integer division.
        try {
            homeMapBean?.let {
                val identifier = AssentDateReadUtil.getResource(context, it.bkImg, "drawable")
                val drawable = ContextCompat.getDrawable(context, identifier!!)
                drawable?.let {
                    it.setBounds(0, 0, ScreenUtils.getScreenWidth(context), drawable!!.intrinsicHeight * ScreenUtils.getScreenWidth(context) / drawable!!.intrinsicWidth)
                    canvas?.let { it1 -> drawable!!.draw(it1) }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 以相邻点计算控制点，绘制圆滑曲线
     */
    private fun measurePath() {
        // For each segment from lastPoint to nowPoint, the first control point is lastPoint + 0.16
        // * (nowPoint - lastSectionPoint) and the second is nowPoint - 0.16 * (nextPoint -
        // lastPoint). At either end, a missing neighbour is the point itself. Example: for (0,0),
        // (100,0), (200,100), the first segment gets controls (16,0) and (68,-16).
        roadPath.reset()
        alreadyPath.reset()
        var lastPoint: PointF? = null
        var lastSectionPoint: PointF? = null
        val pointList = transformList(mValuePointList)
        var index = 0
        val count = pointList.size
        var index1SectionPoint: PointF? = null
        while (index < count) {
            // index1SectionPoint holds the previous iteration's nextPoint, which is the same
            // element as pointList[index].
            val nowPoint = if (null != index1SectionPoint) {
                index1SectionPoint
            } else pointList[index]
            if (null == lastPoint) lastPoint = nowPoint
            if (null == lastSectionPoint) lastSectionPoint = lastPoint
            val nextPoint = if (index < count - 1) {
                pointList[index + 1]
            } else {
                nowPoint
            }
            index1SectionPoint = nextPoint

            if (index == 0) {
                roadPath.moveTo(nowPoint.x, nowPoint.y)
                alreadyPath.moveTo(nowPoint.x, nowPoint.y)
            } else {
                val controlPointX1 = lastPoint!!.x + SMOOTHNESS * (nowPoint.x - lastSectionPoint!!.x)
                val controlPointY1 = lastPoint.y + SMOOTHNESS * (nowPoint.y - lastSectionPoint.y)
                val controlPointX2 = nowPoint.x - SMOOTHNESS * (nextPoint.x - lastPoint.x)
                val controlPointY2 = nowPoint.y - SMOOTHNESS * (nextPoint.y - lastPoint.y)
                roadPath.cubicTo(controlPointX1, controlPointY1, controlPointX2, controlPointY2, nowPoint.x, nowPoint.y)
                if (index <= nowNode) {
                    alreadyPath.cubicTo(controlPointX1, controlPointY1, controlPointX2, controlPointY2, nowPoint.x, nowPoint.y)
                }
            }
            // Shift the window one point forward so that the next segment's tangents use its
            // neighbours.
            lastSectionPoint = lastPoint
            lastPoint = nowPoint
            index++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is always 640dp, whatever the parent's height spec.
        setMeasuredDimension(widthMeasureSpec, ScreenUtils.dp2px(context, 640f))
    }


}
