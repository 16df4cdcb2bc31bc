/*
 * Shows step history from the LitePal StepDataBean table: today's steps, distance and calories,
 * all-time totals, and a bar chart of daily steps for a 7-day or 30-day window or of monthly sums
 * for one year. The radio group sets chartType and the arrow buttons move lastDate or mYear; every
 * change calls initChartData. initChartData queries on the IO dispatcher and passes the range
 * label, totals and bar list to StepRecordTotalsDisplay, which runs on the main dispatcher.
 * updateChart turns the list into BarData. A HomeMsg of type 0 from EventBus refreshes both the
 * header and the chart, and registration lasts from initView to onDestroy.
 */
package com.ixronia.walk_sport.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.NowMapMsg
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivitySetpRecordBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.widget.chart.StepBarChartRenderer
import com.ixronia.walk_sport.widget.chart.StepXAxisRenderer
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class StepRecordActivity : BaseActivity<ActivitySetpRecordBinding>() {

    /**
     * Set from the NowMapMsg extra and divided by 1000 when shown as km; both stay 0 when the
     * extra is absent.
     */
    private var maxMileage = 0
    private var nowMileage = 0
    /**
     * Today's step count at the first updateInfo that finds a row; later calls add the steps
     * counted since then to nowMileage.
     */
    private var oldStep = 0
    /**
     * Kept so updateChart can pass chartType and the displayed year to the custom x-axis renderer.
     */
    private var stepXAxisRenderer: StepXAxisRenderer? = null

    /**
     * One bar: num is the step count, xName the axis label, and time the full period text
     * ("yyyy/MM/dd" per day, "yyyy/MM" per month).
     */
    class StepChartBean(var num: Int, var xName: String, var time: String)

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * Registered before any data is loaded, so a HomeMsg posted during setup still reaches
         * updateHome.
         */
        EventBus.getDefault().register(this)
        initTitleBar("步数记录", R.color.white, true, true)
        if (intent.hasExtra("mapMsg")) {
            val intent = intent.getSerializableExtra("mapMsg") as NowMapMsg
            maxMileage = intent.maxMileage
            nowMileage = intent.nowMileage
        }
        /**
         * Any view switch restarts at today or the current year and disables the forward arrow,
         * because the window already ends at the present; an unknown id falls back to the week
         * view (1).
         */
        baseBind.group.setOnCheckedChangeListener { _, checkedId ->
            chartType = when (checkedId) {
                R.id.rbtn2 -> 2
                R.id.rbtn3 -> 3
                else -> 1
            }
            lastDate = LocalDate()
            mYear = LocalDate().year
            baseBind.timeRight.isEnabled = false
            val dateUnit = when (chartType) {
                2 -> "月"
                3 -> "年"
                else -> "周"
            }
            baseBind.text1.text = "累计${dateUnit}步数"
            baseBind.text2.text = "累计${dateUnit}步行里程"
            baseBind.text3.text = "累计${dateUnit}热量消耗"
            baseBind.text4.text = "${dateUnit}最高步数"
            initChartData()
        }
        /**
         * updateInfo runs synchronously; initChartData returns at once and its result reaches
         * updateChart later on the main thread, after initChart has installed the renderers.
         */
        updateInfo()
        initChart()
        initChartData()
        baseBind.timeRight.isEnabled = false
        baseBind.timeLeft.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                when (chartType) {
                    1 -> {
                        // The window steps back a whole week, matching the 7 bars. Forward stays
                        // enabled until lastDate's ISO string equals today's again, so 7 days back
                        // and 7 days forward disables it.
                        lastDate = lastDate.plusDays(-7)
                        baseBind.timeRight.isEnabled = lastDate.toString() != LocalDate().toString()
                    }
                    2 -> {
                        // Moves by 30 days, the same length as the month window, so consecutive
                        // pages neither overlap nor leave gaps.
                        lastDate = lastDate.plusDays(-30)
                        baseBind.timeRight.isEnabled = lastDate.toString() != LocalDate().toString()
                    }
                    3 -> {
                        // The year view pages by mYear only; lastDate is untouched here.
                        mYear -= 1
                        baseBind.timeRight.isEnabled = mYear != LocalDate().year
                    }
                }
                initChartData()
            }
        })
        baseBind.timeRight.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                when (chartType) {
                    1 -> {
                        // Forward mirrors the back arrow and disables itself on reaching today or
                        // the current year.
                        lastDate = lastDate.plusDays(7)
                        baseBind.timeRight.isEnabled = lastDate.toString() != LocalDate().toString()
                    }
                    2 -> {
                        lastDate = lastDate.plusDays(30)
                        baseBind.timeRight.isEnabled = lastDate.toString() != LocalDate().toString()
                    }
                    3 -> {
                        mYear += 1
                        baseBind.timeRight.isEnabled = mYear != LocalDate().year
                    }
                }
                initChartData()
            }
        })
    }

    /**
     * Fills the header from the database: total steps over all rows, row count, the streak from
     * NetConstant, the three mileage fields and today's steps, kcal and km.
     */
    private fun updateInfo() {
        val textColor = ContextCompat.getColor(context, R.color.text_gray)
        // Truncating with at most one decimal: 3250 / 1000 shows "3.2", 5000 / 1000 shows "5".
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        //设置保留多少位小数
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 1
        //设置数的舍入模式
        numberFormat.roundingMode = RoundingMode.DOWN
        val sum: Int? = LitePal.sum(StepDataBean::class.java, "num", Int::class.java)
        val allEntry: Int = LitePal.count(StepDataBean::class.java)
        baseBind.num1.text = sum.toString()
        baseBind.num2.text = allEntry.toString()
        baseBind.num3.text = NetConstant.continueStepDays.toString()

        // Today's row is matched on the ISO text of LocalDate (yyyy-MM-dd), the same key
        // initChartData uses per day.
        val fist: StepDataBean? = LitePal
            .where("date=?", LocalDate().toString())
            .findFirst(StepDataBean::class.java)
        var dbStep = 0
        if (fist != null) {
            dbStep = fist.num
            // Captured only while oldStep is still 0, so it keeps the first non-zero reading and
            // later refreshes measure growth from it.
            if (oldStep == 0) oldStep = dbStep
        }
        val maxMileage = numberFormat.format(maxMileage.toFloat() / 1000f)
        // Example: nowMileage 3250 with no new steps gives "3.2"; with a maxMileage of 5000 ("5")
        // the remainder below is "1.8".
        val nowMileage = numberFormat.format((nowMileage + (dbStep - oldStep)).toFloat() / 1000f)
        var leftMileage = numberFormat.format(maxMileage.toFloat() - nowMileage.toFloat())
        // The remainder is clamped to 0 once the current mileage passes the maximum.
        if((maxMileage.toFloat() - nowMileage.toFloat())<0){
            leftMileage = numberFormat.format(0)
        }

        baseBind.mileage1.text = SpannableStringUtils.getBuilder(maxMileage)
            .append(" km").setForegroundColor(textColor).setAbsoluteSize(11).create()
        baseBind.mileage2.text = SpannableStringUtils.getBuilder(nowMileage)
            .append(" km").setForegroundColor(textColor).setAbsoluteSize(11).create()
        baseBind.mileage3.text = SpannableStringUtils.getBuilder(leftMileage)
            .append(" km").setForegroundColor(textColor).setAbsoluteSize(11).create()
        baseBind.nowStep.text = SpannableStringUtils.getBuilder(dbStep.toString())
            .append(" 步").setForegroundColor(textColor).setAbsoluteSize(11).create()
        // Steps times 0.7 times 0.8214 times 60, divided by 1000, then truncated: 10000 steps
        // gives 344.988, shown as 344 kcal.
        baseBind.nowKcal.text =
            SpannableStringUtils
                .getBuilder((dbStep * 0.7 * 0.8214 * 60 / 1000).toInt()
                    .toString()).append(" kcal")
                .setForegroundColor(textColor).setAbsoluteSize(11).create()
        // Uses 0.7 m per step: 10000 steps gives 7000 m, shown as "7" km.
        baseBind.nowMileage.text =
            SpannableStringUtils.getBuilder(numberFormat.format((dbStep.toFloat() * 0.7f) / 1000))
                .append(" km").setForegroundColor(textColor).setAbsoluteSize(11).create()
    }

    /**
     * 1 is week, 2 is month, 3 is year; lastDate is the last day of the week or month window and
     * mYear is the year shown in year view.
     */
    private var chartType = 1
    private var lastDate = LocalDate()
    private var mYear = LocalDate().year

    /**
     * isUpdate is only passed on to the display step so updateChart can keep the highlighted bar
     * on an event refresh instead of jumping to the default.
     */
    private fun initChartData(isUpdate: Boolean = false) {
        lifecycleScope.launch(Dispatchers.IO) {
            val voiceList = ArrayList<StepChartBean>()
            val date = AtomicReference<String?>("")
            when (chartType) {
                1 -> {
                    // Seven days ending on lastDate, both ends included; the range text becomes
                    // the period label.
                    val monthStart = lastDate.plusDays(-6)
                    date.set("${monthStart.toString("yyyy/MM/dd")}-${lastDate.toString("yyyy/MM/dd")}")
                    for (index in 0..6) {
                        val index = monthStart.plusDays(index)
                        val xName =
                            if (index.toString() == LocalDate().toString()) "今" else
                                getWeekText(index.dayOfWeek)
                        val tt = index.toString("yyyy/MM/dd")
                        val entity = StepChartBean(0, xName, tt)
                        // One query per day; a day with no row stays at 0 steps, so the list
                        // always has exactly 7 entries.
                        val fist: StepDataBean? =
                            LitePal.where("date=?", index.toString()).findFirst(
                                StepDataBean::class.java
                            )
                        if (fist != null) {
                            entity.num = fist.num
                        }
                        voiceList.add(entity)
                    }
                }
                2 -> {
                    // Thirty days ending on lastDate inclusive, one query and one bar per day,
                    // labelled MM/dd.
                    val monthStart = lastDate.plusDays(-29)
                    date.set("${monthStart.toString("yyyy/MM/dd")}-${lastDate.toString("yyyy/MM/dd")}")
                    for (index in 0..29) {
                        val index = monthStart.plusDays(index)
                        val xName = index.toString("MM/dd")
                        val tt = index.toString("yyyy/MM/dd")
                        val entity = StepChartBean(0, xName, tt)
                        val fist: StepDataBean? =
                            LitePal.where("date=?", index.toString()).findFirst(
                                StepDataBean::class.java
                            )
                        if (fist != null) {
                            entity.num = fist.num
                        }
                        voiceList.add(entity)
                    }
                }
                3 -> {
                    //年
                    date.set("${mYear}年")
                    val dbList = ArrayList<BaseBean>()
                    //按月分组
                    val cursor = LitePal.findBySQL("select sum(num) as num,strftime(\'%Y-%m\',date) as date from  stepdatabean" +
                            " where strftime(\'%Y\',date)=\'$mYear\'  group by strftime(\'%Y-%m\',date)")
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val num = cursor.getInt(cursor.getColumnIndex("num"))
                            val month = cursor.getString(cursor.getColumnIndex("date"))
                            // The monthly sum is kept as code and the month key as msg, which the
                            // month lookup below reads back.
                            val result = BaseBean(num, month)
                            dbList.add(result)
                        } while (cursor.moveToNext())
                    }
                    cursor?.close()
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR,mYear);
                    // Day 1 is set before the month so that setting, for example, February from
                    // day 31 of the current month cannot roll the date into March.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    for (index in 0..11) {
                        calendar.set(Calendar.MONTH, index);
                        val xName = (index + 1).toString()
                        val tt = "${mYear}/${String.format("%02d",index+1)}"
                        val entity = StepChartBean(0, xName, tt)
                        // Matches each month's "yyyy-MM" text with the SQL group key; missing
                        // months keep num 0, giving 12 bars.
                        val fist = dbList.find {
                            it.msg == DateUtils.dateFormat(calendar.timeInMillis,"yyyy-MM")
                        }
                        if (fist != null) {
                            entity.num = fist.code
                        }
                        voiceList.add(entity)
                    }
                }
            }
            // Total and peak over all bars: bars of 0, 3000 and 5000 give a total of 8000 and a
            // maximum of 5000.
            val allStep = AtomicReference<Int?>(0)
            val maxValue = AtomicReference<Int?>(0)
            for (voice in voiceList) {
                allStep.set((allStep.get() ?: 0) + voice.num)
                if (voice.num > (maxValue.get() ?: 0)) maxValue.set(voice.num)
            }
            // The display block runs on the main dispatcher, where the views can be touched, and
            // receives the label, totals, bars and isUpdate.
            withContext(
                Dispatchers.Main,
                StepRecordTotalsDisplay(
                    this@StepRecordActivity, date, allStep, maxValue, voiceList, isUpdate
                )
            )
        }
    }

    /**
     * One-time chart setup: custom bar and x-axis renderers, no legend, no right axis, no scaling,
     * and a left axis with exactly 5 labels. The 20000 maximum only holds until updateChart
     * replaces it.
     */
    private fun initChart() {
        baseBind.lineChart1.description.isEnabled = false
        baseBind.lineChart1.setBackgroundColor(Color.alpha(0))
        baseBind.lineChart1.setTouchEnabled(true)
        baseBind.lineChart1.setScaleEnabled(false)
        baseBind.lineChart1.legend.isEnabled = false
        baseBind.lineChart1.setNoDataText("暂无数据")
        baseBind.lineChart1.setExtraTopOffset(0f)
        baseBind.lineChart1.setExtraBottomOffset(10f)
        val viewPortHandler = baseBind.lineChart1.viewPortHandler
        val xAxis = baseBind.lineChart1.xAxis
        val transformer = baseBind.lineChart1.getTransformer(YAxis.AxisDependency.LEFT)
        stepXAxisRenderer = StepXAxisRenderer(viewPortHandler, xAxis, transformer)
        baseBind.lineChart1.setXAxisRenderer(stepXAxisRenderer)
        baseBind.lineChart1.renderer = (StepBarChartRenderer(
            baseBind.lineChart1, baseBind.lineChart1.animator,
            baseBind.lineChart1.viewPortHandler
        ))
        val yRight = baseBind.lineChart1.axisRight
        //不显示右轴
        yRight.isEnabled = false
        val yLeft = baseBind.lineChart1.axisLeft
        //不显示坐标轴线
        yLeft.setDrawAxisLine(false)
        yLeft.setDrawGridLines(false)
        //绘制多少条刻度
        yLeft.setLabelCount(5, true)
        yLeft.axisMaximum = 20000f
        yLeft.axisMinimum = 0f
        yLeft.isGranularityEnabled = true
        yLeft.textColor = resources.getColor(R.color.text_gray)
        yLeft.xOffset = 10f
        val numberInstance = NumberFormat.getNumberInstance()
        numberInstance.maximumFractionDigits = 1
        // The y-axis labels use a number format with at most one decimal.
        yLeft.valueFormatter = StepRecordActivityInitChartClosure(numberInstance)

        val xAxis1 = baseBind.lineChart1.xAxis
        //不显示坐标轴上的线
        xAxis1.setDrawAxisLine(false)
        //设置轴显示在底部
        xAxis1.position = XAxis.XAxisPosition.BOTTOM
        //设置轴上文字的颜色
        xAxis1.textColor = resources.getColor(R.color.text_gray)
        //设置轴上不显示网格线
        xAxis1.setDrawGridLines(false)
        xAxis1.setDrawLabels(true)
        xAxis1.yOffset = 10f
    }

    /**
     * Rebuilds the chart from a finished bar list: y maximum from the peak, label count per view,
     * one BarEntry per bar at x = index, a tap listener, and a highlight on one bar.
     */
    fun updateChart(
        dataList: List<StepChartBean>,
        isUpdate: Boolean
    ) {
        stepXAxisRenderer?.chartType = chartType
        var maxValue = 0f
        for (voice in dataList) {
            if (voice.num > maxValue)
                maxValue = voice.num.toFloat()
        }
        //设置Y轴最大值
        baseBind.lineChart1.axisLeft.axisMaximum = getProMax(maxValue.toInt()).toFloat()
        when (chartType) {
            1 -> {
                //当前是周
                baseBind.lineChart1.xAxis.setLabelCount(6, false)
            }
            2 -> {
                //当前是月
                stepXAxisRenderer?.setMYear(lastDate.year)
                // Thirty bars get 7 forced labels; the week shows 6 and the year 12, neither
                // forced.
                baseBind.lineChart1.xAxis.setLabelCount(7, true)
            }
            3 -> {
                //当前是年 x轴显示12项
                stepXAxisRenderer?.setMYear(mYear)
                baseBind.lineChart1.xAxis.setLabelCount(12, false)
            }
        }
        // The formatter and the select listener get the same list, so x index i maps back to
        // dataList[i].
        baseBind.lineChart1.xAxis.valueFormatter = StepChartXLabelFormatter(dataList)
        val results: ArrayList<BarEntry> = ArrayList()
        for (i in 0 until dataList.size) {
            val f = i.toFloat()
            results.add(BarEntry(f, dataList[i].num.toFloat()))
        }
        val set1 = BarDataSet(results, "")
        set1.setDrawValues(false)
        val colorStart = resources.getColor(R.color.colorPrimary)
        val colorEnd = Color.parseColor("#10A6F5")
        set1.setGradientColor(colorStart, colorEnd)
        set1.highLightAlpha = 0

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // Bar width is a fraction of the one-unit spacing between bars: 0.4 for the 30-bar month
        // view, 0.2 otherwise.
        val width = when (chartType) {
            2 -> 0.4f
            else -> 0.2f
        }
        data.barWidth = width
        baseBind.lineChart1.setData(data)
        baseBind.lineChart1.setOnChartValueSelectedListener(
            StepChartSelectListener(
                dataList,
                this
            )
        )
        (baseBind.lineChart1.data as BarData).notifyDataChanged()
        baseBind.lineChart1.notifyDataSetChanged()
        // Focus defaults to the last bar, which is today when the window ends today. On first load
        // the year view focuses the current month index even for other years, and on refresh the
        // last highlighted x is kept.
        var lastFocusX = (dataList.size - 1).toFloat()
        if (!isUpdate) {
            if (chartType == 3) {
                //当前是年视图定位到近的一个月
                lastFocusX = (LocalDate().monthOfYear - 1).toFloat()
            }
        } else {
            baseBind.lineChart1.highlighted?.forEach {
                lastFocusX = it!!.x
            }
        }
        // Posted to the view's queue so the highlight is applied after the current main-thread
        // work that set the new data.
        baseBind.lineChart1.post {
            baseBind.lineChart1.highlightValue(lastFocusX, 0)
        }
    }

    /**
     * Adds the power of ten one digit below maxStep's length: 8500 becomes 9500 and 57 becomes 67.
     * Below 10 it adds 10, so 0 becomes 10 and 7 becomes 17.
     */
    private fun getProMax(maxStep: Int): Int {
        val format = maxStep.toString()
        val max = 10.0.pow((format.length - 1).toDouble()).toInt()
        return maxStep + if (max < 10) 10 else max
    }

    /**
     * Delivered on the main thread; type 0 refreshes the header and reloads the chart with
     * isUpdate so the selected bar stays, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHome(msg: HomeMsg) {
        when (msg.type) {
            0 -> {
                updateInfo()
                initChartData(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the start of initView, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_setp_record

    /**
     * Maps Joda's ISO weekday (1 is Monday to 7 is Sunday) to its Chinese character; any other
     * value gives an empty label.
     */
    private fun getWeekText(week: Int): String {
        return when (week) {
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
}
