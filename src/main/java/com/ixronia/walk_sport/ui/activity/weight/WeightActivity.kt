/*
 * Shows the user's weight records, which LitePal stores as WeightDataBean rows, in several views:
 * a seven-day strip, a summary of initial, target and selected-day weight, a recent-history list,
 * a line chart, a BMI line and a month calendar popup. initView wires the adapters and click
 * listeners, then initWeek fills the strip and updateInfo picks the empty or main layout and
 * refreshes every section. weightDayAdapter.index is the shared selection: strip clicks,
 * updateDay, the title and the add-weight dialog all read it. Saving from Weight1Dialog writes the
 * selected bean, redraws and calls doTask. A HomeMsg of type 1 or 2 over EventBus rebuilds the
 * strip and all sections.
 */
package com.ixronia.walk_sport.ui.activity.weight

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.BmiInfoBean
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityWeightBinding
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.activity.BMIDetailActivity
import com.ixronia.walk_sport.ui.dialog.Weight1Dialog
import com.ixronia.walk_sport.widget.NotClickCalendar
import com.ixronia.walk_sport.widget.WeightPainter
import com.ixronia.walk_sport.widget.chart.MyLineDataSet
import com.ixronia.walk_sport.widget.chart.MyXAxisRenderer
import com.ixronia.walk_sport.widget.chart.MylineChartRenderer
import com.necer.calendar.BaseCalendar
import com.necer.enumeration.DateChangeBehavior
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.widget.QuickPopup
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.pow

/**
 * Implements View.OnClickListener so that one onClick handles every header button, arrow and add
 * button registered in initView.
 */
class WeightActivity : BaseActivity<ActivityWeightBinding>(), View.OnClickListener {
    /**
     * Holds the seven-day strip. Its index marks the selected day, which setTitleDay, updateDay
     * and the add-weight branch of onClick read.
     */
    internal val weightDayAdapter by lazy { WeightDayAdapter() }
    /**
     * Kept in a field so updateChart can pass the renderer the same record list that the data set
     * uses.
     */
    private var renderer: MylineChartRenderer? = null
    private val weightHisAdapter by lazy { WeightHisAdapter() }
    /**
     * Built on the first showCalendar call and reused after that. isShowPop is set only by its
     * show and dismiss listeners, and it decides whether the right arrow pages the month or opens
     * the popup.
     */
    private var calendarPop: QuickPopup? = null
    private var isShowPop = false

    override fun getLayoutId(): Int {
        return R.layout.activity_weight
    }

    /**
     * initWeek must run before updateInfo, because updateDay reads weightDayAdapter.data[index]
     * and would fail on an empty list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility=View.GONE
        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        // Registered here and unregistered in onDestroy, so updateHome receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this)
        baseBind.back.setOnClickListener { onBackPressed() }
        // Seven columns keep the seven days of the strip on a single row.
        baseBind.recView1.layoutManager = GridLayoutManager(context, 7)
        baseBind.recView1.adapter = weightDayAdapter
        baseBind.recView2.layoutManager = LinearLayoutManager(context)
        baseBind.recView2.adapter = weightHisAdapter
        // Setting index redraws the strip through the adapter's setter. The title and the summary
        // then follow the newly selected day.
        weightDayAdapter.setOnItemClickListener { _, _, position ->
            weightDayAdapter.index = position
            setTitleDay()
            updateDay()
        }
        // Switching units recomputes only the summary. The chart and the history list keep the
        // stored kilogram values.
        baseBind.group1.setOnCheckedChangeListener { _, _ ->
            updateDay()
        }
        baseBind.addEmpty.setOnClickListener(this)
        baseBind.addWeight.setOnClickListener(this)
        baseBind.rightImage.setOnClickListener(this)
        baseBind.layTitle.setOnClickListener(this)
        baseBind.arrowLeft.setOnClickListener(this)
        baseBind.arrowRight.setOnClickListener(this)
        baseBind.more.setOnClickListener(this)
        baseBind.bmi.setOnClickListener(this)
        initWeek()
        initChart()
        updateInfo()
    }

    /**
     * The selected date and today are compared as LocalDate strings. A match shows "今天"; any other
     * day shows its month and day.
     */
    private fun setTitleDay() {
        val localDate = LocalDate(weightDayAdapter.getItem(weightDayAdapter.index).date)
        if (localDate.toString() == LocalDate().toString()) {
            baseBind.title.text = "今天"
        } else {
            baseBind.title.text = localDate.toString("MM月dd日")
        }
    }

    /**
     * The newest record by updateTime only tells whether any data exists. With none, the main
     * layout is hidden and no section is refreshed, so the chart and BMI keep whatever they showed
     * before.
     */
    internal fun updateInfo() {
        val dataBean = LitePal.order("updateTime desc").findFirst(WeightDataBean::class.java)
        if (dataBean == null) {
            baseBind.layEmpty.visibility = View.VISIBLE
            baseBind.layMain.visibility = View.GONE
        } else {
            baseBind.layEmpty.visibility = View.GONE
            baseBind.layMain.visibility = View.VISIBLE
            updateHis()
            updateDay()
            updateBmi()
            updateChart()
        }
    }

    private fun updateDay() {
        // rbtn1 selects kg. Otherwise values are shown in 斤, at twice the stored kg: 62.5 kg
        // becomes 125.0 斤.
        val kgSel = baseBind.group1.checkedRadioButtonId == R.id.rbtn1
        val unit = if (kgSel) "kg" else "斤"
        // The initial weight is the record with the oldest updateTime, not the earliest date. With
        // no record the method returns early and every label stays unchanged.
        val initialWeight =
            LitePal.order("updateTime asc").findFirst(WeightDataBean::class.java)
                ?.run {
                    val curNum = num.toFloat()
                    String.format("%.1f", if (kgSel) curNum else curNum * 2)
                } ?: return
        // The target is stored in kg under "target_weight" and defaults to "50.0", which shows as
        // 100.0 when 斤 is selected.
        val targetWeight = HnPrefUtils.getString("target_weight", "50.0").run {
            val target = toFloat()
            String.format("%.1f", if (kgSel) target else target * 2)
        }
        // The selected day's record is looked up by its date string. A missing row yields "0.0",
        // and that value hides the weight and difference views below.
        val selWeight = LitePal.where("date =?", weightDayAdapter.data[weightDayAdapter.index].date)
            .findFirst(WeightDataBean::class.java).run {
                this?.run {
                    String.format("%.1f", if (kgSel) num.toFloat() else num.toFloat() * 2)
                } ?: "0.0"
            }
        val contentColor = ContextCompat.getColor(context, R.color.color_666666)
        baseBind.weightNum1.text = SpannableStringUtils.getBuilder(initialWeight)
            .append(" $unit").setAbsoluteSize(11).setForegroundColor(contentColor).create()
        baseBind.weightNum2.text = SpannableStringUtils.getBuilder(targetWeight)
            .append(" $unit").setAbsoluteSize(11).setForegroundColor(contentColor).create()
        if (selWeight.toFloat() == 0f) {
            baseBind.weightNum3.visibility = View.GONE
            baseBind.layDiff.visibility = View.GONE
        } else {
            baseBind.weightNum3.visibility = View.VISIBLE
            baseBind.layDiff.visibility = View.VISIBLE
            baseBind.weightNum3.text = SpannableStringUtils.getBuilder(selWeight)
                .append(" $unit").setAbsoluteSize(11).setForegroundColor(contentColor).create()
            // The difference is taken in the displayed unit: a selected 52.3 and a target 50.0
            // give 2.3. abs drops whether the weight is above or below the target.
            baseBind.weightDiff.text =
                String.format("%.1f", abs(selWeight.toFloat() - targetWeight.toFloat()))
        }
        baseBind.unit.text = unit
    }

    /**
     * Returns the seven most recently updated records, newest first. This is the same query
     * updateChart uses before reversing it.
     */
    private fun updateHis() {
        val list = LitePal.order("updateTime desc").limit(7).find(WeightDataBean::class.java)
        weightHisAdapter.setList(list)
    }

    /**
     * Builds seven entries, oldest first, from six days ago through today. A day with no stored
     * row gets a new unsaved bean that has only its date set; the add-weight dialog can later save
     * it. The selection starts at the last entry, today.
     */
    private fun initWeek() {
        val beanList = ArrayList<WeightDataBean>()
        val startDay = LocalDate().plusDays(-6)
        for (i in 0..6) {
            val d1 = startDay.plusDays(i)
            LitePal.where("date=?", d1.toString()).findFirst(WeightDataBean::class.java)?.run {
                beanList.add(this)
            } ?: kotlin.run {
                val bean = WeightDataBean().also {
                    it.date = d1.toString()
                }
                beanList.add(bean)
            }
        }
        weightDayAdapter.setList(beanList)
        weightDayAdapter.index = weightDayAdapter.data.size - 1
    }

    /**
     * Sets up the chart once. Touch and scaling are off, so the chart is static, and custom X-axis
     * and line renderers replace the defaults.
     */
    private fun initChart() {
        baseBind.lineChart1.description.isEnabled = false
        baseBind.lineChart1.setBackgroundColor(Color.alpha(0))
        baseBind.lineChart1.setTouchEnabled(false) // 设置是否可以触摸
        baseBind.lineChart1.isScaleEnabled = false
        baseBind.lineChart1.legend.isEnabled = false  // 隐藏图例
        baseBind.lineChart1.setDrawBorders(false) // 是否在折线图上添加边框
        baseBind.lineChart1.setNoDataText("暂无数据")
        baseBind.lineChart1.extraTopOffset = 20f
        baseBind.lineChart1.extraBottomOffset = 10f
        baseBind.lineChart1.setXAxisRenderer(
            MyXAxisRenderer(
                baseBind.lineChart1.viewPortHandler,
                baseBind.lineChart1.xAxis,
                baseBind.lineChart1.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        renderer = MylineChartRenderer(
            context,
            baseBind.lineChart1,
            baseBind.lineChart1.animator,
            baseBind.lineChart1.viewPortHandler
        )
        baseBind.lineChart1.renderer = renderer
        val rightAxis = baseBind.lineChart1.axisRight
        rightAxis.isEnabled = false
        val leftAxis: YAxis = baseBind.lineChart1.axisLeft
        leftAxis.setDrawAxisLine(true)
        leftAxis.axisLineWidth = 1.2f
        leftAxis.axisLineColor = Color.parseColor("#eeeeee")
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = Color.parseColor("#eeeeee")
        leftAxis.gridLineWidth = 1.2f
        // Grid lines are drawn dashed, with 15-pixel dashes and 10-pixel gaps.
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(15f, 10f), 0f))
        // The second argument forces exactly five evenly spaced labels between the minimum and
        // maximum: 0, 20, 40, 60 and 80 for the initial range.
        leftAxis.setLabelCount(5, true)
        // Only the starting maximum. updateChart raises it when a weight goes above 80.
        leftAxis.axisMaximum = 80f
        leftAxis.axisMinimum = 0f
        leftAxis.setDrawZeroLine(false)
        leftAxis.isGranularityEnabled = true
        leftAxis.textColor = resources.getColor(R.color.text_gray)
        leftAxis.xOffset = 10f // x轴方向位移

        val xAxis: XAxis = baseBind.lineChart1.xAxis
        xAxis.isEnabled = true      //轴线是否启用
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置X 轴数值位于底部 默认是顶部  也可以是两侧的BOTH_SIDED
        xAxis.textColor = resources.getColor(R.color.text_gray)  //X 轴文字的颜色
        xAxis.setAvoidFirstLastClipping(false) // 不避免首尾标签被图表边缘裁剪
        xAxis.setDrawGridLines(false)   // 不绘制网格线
        xAxis.setDrawLabels(true) // 是否绘制标签
        xAxis.axisLineColor = Color.parseColor("#EEEEEE") // 轴线颜色
        xAxis.axisLineWidth = 1.2f    //轴线宽度
        // Half a unit of padding on each side keeps the first and last points off the chart edges.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = 7.5f //轴线的最大值
        xAxis.granularity = 1f // 间隔
        xAxis.yOffset = 10f // y轴方向位移
    }


    /**
     * Uses the seven most recently updated records, reversed so that the oldest is at x = 0. X is
     * the list position, not the date, so gaps between recorded days take no extra space.
     */
    private fun updateChart() {
        val dayList =
            LitePal.order("updateTime desc").limit(7).find(WeightDataBean::class.java)!!.also {
                it.reverse()
            }
        // With four records the maximum is 3.5, which keeps the half-unit padding on the right.
        baseBind.lineChart1.xAxis.axisMaximum = dayList.size - 1 + 0.5f
        val values1: MutableList<Entry> = ArrayList()
        for (i in dayList.indices) {
            values1.add(Entry(i.toFloat(), dayList[i].num.toFloat()))
        }
        // The top is 80 unless a weight is higher: a 92.4 sets the top to 92.4, and the five
        // forced labels then fall 23.1 apart.
        baseBind.lineChart1.axisLeft.axisMaximum = maxOf(80f, values1.maxOfOrNull { it.y } ?: 0f)
        // x轴显示每条记录的日期
        baseBind.lineChart1.xAxis.valueFormatter = object : ValueFormatter() {
            // Rounds the axis position down to a list index and labels it with that record's date
            // as MM/dd. Positions outside the list get an empty label.
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                return if (i in dayList.indices) LocalDate(dayList[i].date).toString("MM/dd") else ""
            }
        }
        // The renderer and the data set get the same reversed list, so entry indices match record
        // indices in both.
        renderer?.dataList = dayList
        val set1 = MyLineDataSet(values1, "")
                .apply {
                    setDataList(dayList)
                    // 不显示线上的值
                    setDrawValues(false)
                    //折线的宽度
                    lineWidth = 1f
                    //是否填充折线
                    setDrawFilled(true)
                    //自定义折线颜色
                    color = Color.parseColor("#14C775")
                    // 设置图表填充背景
                    fillDrawable = resources.getDrawable(R.drawable.shape_linechart_bg1)
                    //显示圆点
                    setDrawCircles(true)
                    //圆圈半径
                    setCircleRadius(3f)
                    //圆点颜色
                    setCircleColor(Color.parseColor("#14C775"))
                    //绘制圆点内孔
                    setDrawCircleHole(true)
                    //圆点内孔半径
                    setCircleHoleRadius(1.5f)
                    mode = LineDataSet.Mode.LINEAR
                    setDrawHorizontalHighlightIndicator(false)
                    setDrawVerticalHighlightIndicator(false)
                    highLightColor = Color.parseColor("#F86D10")
                    // 设置高亮线的宽度
                    this.highlightLineWidth = 1.0f
                    // This later call overrides the setDrawValues(false) above, so each point's
                    // value is drawn.
                    setDrawValues(true) // 显示折线的值
                    valueTextColor = Color.parseColor("#14C775") // 显示折线的值的颜色
                    valueTextSize = 12.5f
                    // Values are shown with one decimal, so 62.0 appears as "62.0".
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return String.format("%.1f", value)
                        }
                    }
                }
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        dataSets.add(set1)
        //create a data object with the data sets
        val data = LineData(dataSets)

        //set data
        baseBind.lineChart1.data = data
        baseBind.lineChart1.invalidate()
    }

    override fun onClick(v: View) {
        when (v) {
            baseBind.addEmpty -> {
                openActivity(WeightInitActivity::class.java)
            }
            // Edits the selected strip bean in place. The dialog opens at 50 when that day's value
            // is blank or "0".
            baseBind.addWeight -> {
                val dayItem = weightDayAdapter.getItem(weightDayAdapter.index)
                val dayWeight = dayItem.num
                val defaultWeight = if (dayWeight.isBlank() || dayWeight == "0") "50" else dayWeight
                Weight1Dialog("选择体重", defaultWeight) { weight ->
                    // 保存所选日期的体重记录并刷新界面
                    dayItem.num = weight
                    // Setting updateTime to the current millis makes this the newest record.
                    // History, chart and BMI order by updateTime, and the initial weight is the
                    // oldest by updateTime, so editing an older day moves it to the front of all
                    // of these.
                    dayItem.updateTime = System.currentTimeMillis().toString()
                    dayItem.save()
                    // Redraws the strip so the saved day's marker image shows.
                    weightDayAdapter.notifyDataSetChanged()
                    updateInfo()
                    doTask()
                }.show(supportFragmentManager)
            }
            baseBind.layTitle -> {
                showCalendar()
            }
            // Acts only after the popup has been built. It jumps one month back from the first
            // date on the calendar's current page.
            baseBind.arrowLeft -> {
                calendarPop?.run {
                    val cal = this.findViewById<NotClickCalendar>(R.id.calendar_view)
                    cal.jumpDate((cal.currPagerCheckDateList[0] as LocalDate).plusMonths(-1).toString())
                }
            }
            // While the popup is open, this pages forward one month; otherwise it opens the
            // calendar.
            baseBind.arrowRight -> {
                if (isShowPop) {
                    calendarPop?.run {
                        val cal = this.findViewById<NotClickCalendar>(R.id.calendar_view)
                        cal.jumpDate((cal.currPagerCheckDateList[0] as LocalDate).plusMonths(1).toString())
                    }
                } else {
                    showCalendar()
                }
            }
            // Closes an open calendar before showing the target dialog. The value is stored as
            // entered in kg, and only the summary is refreshed.
            baseBind.rightImage -> {
                if (calendarPop?.isShowing == true) {
                    calendarPop?.dismiss()
                }
                val weight = HnPrefUtils.getString("target_weight", "50.0")
                Weight1Dialog("修改理想体重", weight) { result ->
                    HnPrefUtils.setString("target_weight", result)
                    updateDay()
                }.show(supportFragmentManager)
            }
            baseBind.more -> {
                openActivity(WeightHisActivity::class.java)
            }
            baseBind.bmi -> {
                openActivity(BMIDetailActivity::class.java)
            }
        }
    }


    /**
     * Requests task "62" on the IO scheduler, with results delivered on the main thread and the
     * call tied to this activity's lifecycle through life(this). Every callback is empty, so the
     * outcome has no effect on the screen.
     */
    internal fun doTask() {
        HttpMain.receive_task("62").compose(RxScheduler.Obs_io_main()).life(this)
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * The first call builds the popup, attaches its listeners and WeightPainter, shows it below
     * layTop and loads the current month. Later calls show it again, jump the calendar to today
     * and reload the current month.
     */
    private fun showCalendar() {
        if (calendarPop == null) {
            calendarPop = QuickPopupBuilder.with(this)
                .contentView(R.layout.lay_water_pop)
                .config(
                    QuickPopupConfig()
                        .outSideDismiss(false)
                        .outSideTouchable(true)
                        .backgroundColor(Color.parseColor("#88000000"))
                        .alignBackground(true)
                        .withShowAnimation(
                            AnimationHelper.asAnimation()
                                .withTranslation(TranslationConfig.FROM_TOP)
                                .toShow()
                        )
                        .withDismissAnimation(
                            AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
                                .toShow()
                        )
                )
                .build()
            calendarPop?.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            calendarPop?.setPopupGravity(Gravity.BOTTOM)
            // While the popup is open, the title shows the year and month, the left arrow is
            // visible and the right arrow icon changes. The dismiss listener undoes all three and
            // restores the selected day's title.
            calendarPop?.setOnPopupWindowShowListener {
                isShowPop = true
                baseBind.title.text = LocalDate().toString("yyyy年MM月")
                baseBind.arrowLeft.visibility = View.VISIBLE
                baseBind.arrowRight.setImageResource(R.drawable.img_water12)
            }
            calendarPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    isShowPop = false
                    setTitleDay()
                    baseBind.arrowLeft.visibility = View.INVISIBLE
                    baseBind.arrowRight.setImageResource(R.drawable.img_water9)
                }
            })
            calendarPop?.showPopupWindow(baseBind.layTop)
            // Outside touches do not dismiss this popup, so a click on the bk view is what closes
            // it.
            calendarPop?.findViewById<View>(R.id.bk)?.run {
                this.setOnClickListener {
                    calendarPop?.run {
                        dismiss()
                    }
                }
            }
            val cal = calendarPop!!.findViewById<NotClickCalendar>(R.id.calendar_view)
            val painter = WeightPainter(context, cal)
            cal.calendarPainter = painter
            // On each page change the title follows the new month. The date is turned into millis
            // through DateUtils so updateCalendar can load that month.
            cal.setOnCalendarChangedListener { baseCalendar: BaseCalendar?, year: Int, month: Int, localDate: LocalDate, dateChangeBehavior: DateChangeBehavior? ->
                baseBind.title.text = localDate.toString("yyyy年MM月")
                val curCalendar = Calendar.getInstance()
                curCalendar.timeInMillis =
                    DateUtils.getStringToDate(localDate.toString(), "yyyy-MM-dd")
                updateCalendar(curCalendar, painter)
            }
            updateCalendar(Calendar.getInstance(),painter)
        } else {
            calendarPop?.showPopupWindow(baseBind.layTop)
            val cal = calendarPop!!.findViewById<NotClickCalendar>(R.id.calendar_view).run {
                jumpDate(LocalDate().toString())
                this
            }
            updateCalendar(Calendar.getInstance(), cal.calendarPainter as WeightPainter)
        }
    }



    /**
     * Loads one month of records on the IO dispatcher. It matches rows whose date begins with the
     * "yyyy-MM" prefix, so it relies on dates being stored in the ISO form that initWeek writes.
     * The painter is updated on the main thread, and the launch is bound to lifecycleScope.
     */
    private fun updateCalendar(selCalendar: Calendar, painter: WeightPainter) {
        lifecycleScope.launch (Dispatchers.IO){
            // 读取所选月份的体重记录，交给日历绘制
            val month = LocalDate(selCalendar.timeInMillis).toString("yyyy-MM")
            val monthList = LitePal.where("date like ?", "$month%").find(WeightDataBean::class.java)
            withContext(Dispatchers.Main) {
                painter.setDataList(monthList)
            }
        }
    }

    internal class WeightDayAdapter : BaseQuickAdapter<WeightDataBean, BaseViewHolder>(R.layout.item_weight_day) {
        /**
         * The setter redraws the whole list so that both the previous and the new selection
         * backgrounds update.
         */
        var index = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * The last position is today, given initWeek's order, and shows "今". The marker image
         * shows when num is above zero. Today uses day1 when selected and day3 otherwise; other
         * days use day2 when selected and no background otherwise.
         */
        override fun convert(holder: BaseViewHolder, item: WeightDataBean) {
            val date = LocalDate(item.date)
            holder.setText(R.id.week, getWeekText(date.dayOfWeek))
                    .setText(
                        R.id.day,
                        if (holder.layoutPosition == data.size - 1) "今" else "${date.dayOfMonth}"
                    )
                    .setVisible(R.id.img, item.num.toFloat() > 0)
            if (holder.layoutPosition == data.size - 1) {
                holder.setBackgroundResource(
                        R.id.lay_main,
                        if (holder.layoutPosition == index
                        ) R.drawable.bk_item_weight_day1 else R.drawable.bk_item_weight_day3
                )
            } else {
                if (holder.layoutPosition == index) {
                    holder.setBackgroundResource(
                            R.id.lay_main, R.drawable.bk_item_weight_day2
                    )
                } else {
                    holder.setBackgroundColor(R.id.lay_main, 0)
                }
            }
        }

        /**
         * Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday. Any other value gives an empty
         * label.
         */
        private fun getWeekText(dayOfWeek: Int): String = when (dayOfWeek) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "日"
            else -> ""
        }
    }

    class WeightHisAdapter :
            BaseQuickAdapter<WeightDataBean, BaseViewHolder>(R.layout.item_weight_his), LoadMoreModule {
        /**
         * updateTime holds epoch millis as a string and is shown as yyyy/MM/dd. num is shown
         * exactly as stored, in kg.
         */
        override fun convert(holder: BaseViewHolder, item: WeightDataBean) {
            holder.setText(R.id.time, DateUtils.dateFormat(item.updateTime.toLong(), "yyyy/MM/dd"))
                    .setText(R.id.num, item.num)
        }
    }

    /**
     * Types 1 and 2 rebuild the strip, which resets the selection to today, and then refresh every
     * section. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHome(msg: HomeMsg) {
        if (msg.type == 1 || msg.type == 2) {
            initWeek()
            updateInfo()
        }
    }

    /**
     * Shown only when a BmiInfoBean is saved in prefs. It uses the newest weight, or 50 when there
     * is none, with height in centimetres: 65 kg at 170 cm gives 65 / 1.7² = 22.5.
     */
    private fun updateBmi() {
        HnPrefUtils.getBean(BmiInfoBean::class.java)?.let {
            baseBind.bmi.visibility = View.VISIBLE
            val weight = LitePal.order("updateTime desc")
                    .findFirst(WeightDataBean::class.java)?.run {
                        num.toFloat()
                    } ?: 50f
            val bmi = weight / (it.height.toDouble() / 100).pow(2)
            baseBind.bmiText.text = "BMI ${String.format("%.1f", bmi)} >"
        } ?: kotlin.run {
            baseBind.bmi.visibility = View.GONE
        }
    }

    /**
     * Balances the register call in initView so EventBus no longer delivers to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
