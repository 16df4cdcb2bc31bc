/*
 * Builds a monthly walking report screen from locally stored daily step records: totals, estimated
 * calories, daily averages, the best day and the count of days that met their target, each
 * compared with last month, plus one bar per day of the current month. initView sizes the header,
 * fills the map progress bars from the optional "mapMsg" extra, then calls initChart, initData and
 * initChartData in that order. initChart must run first because it stores the custom x-axis
 * renderer that updateChart later configures. The chart data is queried on the IO dispatcher and
 * handed back to the main thread. A HomeMsg of type 0 received through EventBus repeats the same
 * load while keeping the selected bar.
 */
package com.ixronia.walk_sport.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.HomeMsg
import com.ixronia.walk_sport.common.bean.NowMapMsg
import com.ixronia.walk_sport.common.bean.StepDataBean
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.common.util.SpannableStringUtils
import com.ixronia.walk_sport.databinding.ActivityStepReportBinding
import com.ixronia.walk_sport.widget.chart.StepBarChartRenderer
import com.ixronia.walk_sport.widget.chart.StepXAxisRenderer
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class StepReportActivity :BaseActivity<ActivityStepReportBinding>(){

    /**
     * Passed to the x-axis renderer and picks the bar width: 2 gives 0.4, anything else 0.2.
     * Nothing in this class assigns it again.
     */
    private var chartType : Int = 2

    /**
     * Kept after initChart so updateChart can pass the chart type and year to the renderer on
     * every reload. It stays null until initChart runs.
     */
    private var stepXAxisRenderer: StepXAxisRenderer?= null

    override fun initView(savedInstanceState: Bundle?){
        // Registered here and unregistered in onDestroy, so refresh events only arrive while the
        // screen exists.
        EventBus.getDefault().register(this)

        initTitleBar("", R.color.white, false, false)
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener {
            onBackPressed()
        }

        // After scrolling more than 60dp the top bar gets a solid background so it stays readable
        // over content. At or above it, the bar turns transparent again.
        baseBind.scrollView.setOnScrollListener {
            if(it > ScreenUtils.dp2px(context,60f)){
                baseBind.layTop.setBackgroundColor(Color.parseColor("#479DF8"))
            }else{
                baseBind.layTop.setBackgroundColor(Color.TRANSPARENT)
            }
        }


        // Both sizes add the status bar height so the layout starts below it. The main card
        // overlaps the 272dp background by starting 68dp below the status bar.
        baseBind.topBk.layoutParams.height = ScreenUtils.getStatusBarHeight(this@StepReportActivity) + ScreenUtils.dp2px(context,272f)

        val param = baseBind.layMain.layoutParams as FrameLayout.LayoutParams
        param.topMargin = ScreenUtils.getStatusBarHeight(this@StepReportActivity) + ScreenUtils.dp2px(context,68f)

        baseBind.text1.text = Html.fromHtml("体验一段<font color='#F86D10'>精彩运动人生</font>")
        baseBind.text2.text = Html.fromHtml("健康运动，享受<font color='#F86D10'>生活的乐趣</font>")
        baseBind.text5.text = Html.fromHtml("记录每一次挑战，<font color='#F86D10'>陪伴运动</font>")

        val localDate = LocalDate()
        val calendar = Calendar.getInstance()
        // Shows the range from the first day of the current month to its last day, taking the day
        // count from Calendar's actual maximum for this month.
        baseBind.monthTime.text = LocalDate().withDayOfMonth(1).toString("yyyy/MM/dd") + "-" + localDate.toString("MM") + "/" +calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        baseBind.month.text = localDate.monthOfYear.toString() + "月"
        baseBind.seek1.isEnabled = false
        baseBind.seek2.isEnabled = false
        baseBind.seek3.isEnabled = false
        // The map with mapId N is the one in progress, so every map before it shows 100%. An id
        // other than 1, 2 or 3 leaves all three bars unchanged.
        if (intent.hasExtra("mapMsg")){
            val nowMapMsg = intent.getSerializableExtra("mapMsg") as NowMapMsg
            when(nowMapMsg.mapId){
                1 -> {
                    baseBind.seek1.progress = nowMapMsg.progress
                    baseBind.percent1.text = "${nowMapMsg.progress}%"
                }
                2 -> {
                    baseBind.seek1.progress = 100
                    baseBind.percent1.text = "100%"
                    baseBind.seek2.progress = nowMapMsg.progress
                    baseBind.percent2.text = "${nowMapMsg.progress}%"
                }
                3 -> {
                    baseBind.seek1.progress = 100
                    baseBind.percent1.text = "100%"
                    baseBind.seek2.progress = 100
                    baseBind.percent2.text = "100%"
                    baseBind.seek3.progress = nowMapMsg.progress
                    baseBind.percent3.text = "${nowMapMsg.progress}%"
                }
            }
        }

        initChart()

        initData()

        initChartData()
    }



    /**
     * Sets the fixed styling and the custom renderers once. Data, axis maximum and x labels are
     * set later in updateChart.
     */
    private fun initChart(){
        baseBind.lineChart1.description.isEnabled = false
        baseBind.lineChart1.setBackgroundColor(Color.alpha(0))
        baseBind.lineChart1.setTouchEnabled(true)
        baseBind.lineChart1.setScaleEnabled(false)
        baseBind.lineChart1.legend.isEnabled = false
        baseBind.lineChart1.setNoDataText("暂无数据")

        baseBind.lineChart1.setExtraTopOffset(0f)
        baseBind.lineChart1.setExtraBottomOffset(10f)

        stepXAxisRenderer = StepXAxisRenderer(baseBind.lineChart1.viewPortHandler, baseBind.lineChart1.xAxis, baseBind.lineChart1.getTransformer(YAxis.AxisDependency.LEFT))
        baseBind.lineChart1.setXAxisRenderer(stepXAxisRenderer)
        baseBind.lineChart1.renderer = StepBarChartRenderer(baseBind.lineChart1, baseBind.lineChart1.animator, baseBind.lineChart1.viewPortHandler)

        baseBind.lineChart1.axisRight.isEnabled = false

        val leftAxis = baseBind.lineChart1.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setLabelCount(5, true)
        // Starting maximum only. updateChart replaces it with a value based on the month's largest
        // day.
        leftAxis.axisMaximum = 20000f
        leftAxis.axisMinimum = 0f
        leftAxis.setGranularityEnabled(true)
        leftAxis.textColor = resources.getColor(R.color.text_gray)
        leftAxis.xOffset = 10f

        val noFormat = NumberFormat.getNumberInstance()
        noFormat.maximumFractionDigits = 1
        leftAxis.valueFormatter = StepValueFormatter(noFormat)

        val xAxis = baseBind.lineChart1.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = resources.getColor(R.color.text_gray)
        xAxis.setDrawGridLines (false)

        xAxis.setDrawLabels(true)
        xAxis.yOffset = 10f
    }



    /**
     * Runs its LitePal queries on the calling thread. Months are matched by formatting the stored
     * date column as year-month with strftime.
     */
    private fun initData(){
        val localDate = LocalDate()
        val nowMonth = localDate.toString("yyyy-MM")
        val thisMonthSteps = LitePal.where("strftime('%Y-%m',date)=?", nowMonth).sum(StepDataBean::class.java, "num", Int::class.java)
        val lastMonth = localDate.plusMonths(-1).toString("yyyy-MM")
        val lastMonthSteps = LitePal.where("strftime('%Y-%m',date)=?", lastMonth).sum(StepDataBean::class.java, "num", Int::class.java)
        // Last month's sum is converted to Int before subtracting. The sign picks the increase or
        // decrease wording, and abs shows the size of the change.
        val diff = thisMonthSteps - lastMonthSteps.toInt()

        // "#,####" groups digits in fours, so 123456 is shown as 12,3456.
        baseBind.monthStep.text = DecimalFormat("#,####").format(thisMonthSteps)
        baseBind.diffStep.text = "较上月" + (if (diff >= 0) "增加" else "减少") + "了 " + abs(diff) + " 步"

        // Calories equal steps × 0.7 × 0.8214 × 60 / 1000, truncated. For example, 10000 steps
        // gives 344.988, which displays as 344.
        val calorie = (thisMonthSteps * 0.7 * 0.8214 * 60 / 1000).toInt()
        val lastMonthCalorie = (lastMonthSteps * 0.7 * 0.8214 * 60 /1000).toInt()
        val diffCalorie = calorie - lastMonthCalorie
        baseBind.monthKcal.text = "${calorie}"
        baseBind.diffKcal.text = "较上月" + (if (diffCalorie >= 0) "增加" else "减少") + "了 " + abs(diffCalorie) + " kcal"

        // Days with zero steps are left out, so the average counts only days with walking. Both
        // averages are truncated to Int before the difference is taken.
        val averageSteps = LitePal.where("strftime('%Y-%m',date)=? and num!=?", nowMonth, "0").average(StepDataBean::class.java, "num")
        val lastAverageSteps = LitePal.where("strftime('%Y-%m',date)=? and num!=?", lastMonth, "0").average(StepDataBean::class.java, "num")
        val averageStepsDiff = averageSteps.toInt() - lastAverageSteps.toInt()
        baseBind.averageStep.text = DecimalFormat("#,####").format(averageSteps.toInt())
        baseBind.averageStepDiff.text = (if (averageStepsDiff >= 0) "+" else "-") + abs(averageStepsDiff)

        // Takes the current month's record with the highest num. If there is none, or the best day
        // is 0, no walking counts as recorded and the fallback texts are shown.
        val maxStepData = LitePal.where("strftime('%Y-%m',date)=?", nowMonth).order("num desc").findFirst(StepDataBean::class.java)
        if (maxStepData != null && maxStepData.num != 0){
            baseBind.maxStep.text = DecimalFormat("#,####").format(maxStepData.num)
            baseBind.maxTime.text = SpannableStringUtils.getBuilder(LocalDate(maxStepData.date).toString("yyyy/MM/dd"))
                .append("，这一天你突破了").setForegroundColor(Color.parseColor("#999999"))
                .append("步数最多").append("的记录").setForegroundColor(Color.parseColor("#999999")).create()

            // Each row is compared with its own target column, so a day counts as met when its
            // steps reach that day's target.
            val thisTagMonthCount = LitePal.where("strftime('%Y-%m',date)=? and num>=target", nowMonth).count(StepDataBean::class.java)
            val lastTagMonthCount = LitePal.where("strftime('%Y-%m',date)=? and num>=target", lastMonth).count(StepDataBean::class.java)
            val targetDiff = thisTagMonthCount - lastTagMonthCount
            baseBind.text4.text = "您最近一个月，步数达标 $thisTagMonthCount 天，" + "比上月" + (if (targetDiff >= 0) "增加" else "减少") + ' ' + abs(targetDiff) + " 天，请每天保持一定的步数哦，有利于您的身体健康！"
        }else{
            baseBind.maxTime.text = "当前暂未检测到运动数据，请每天保持运动哦~"
            baseBind.text4.text = "您最近一个月，没有检测到走路运动，暂无数据，请每天保持一定的步数哦，有利于您的身体健康！"
        }
    }


    /**
     * One bean is built for each day of the current month, in order, so list index i is day i+1.
     * Days without a stored record keep 0 steps. isUpdate is passed on so updateChart can keep the
     * current selection.
     */
    private fun initChartData(isUpdate : Boolean = false) {
        lifecycleScope.launch (Dispatchers.IO){
            val list = ArrayList<StepRecordActivity.StepChartBean>()
            val calendar = Calendar.getInstance()
            val currentMonthMaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // 当前月最大天数

            val fromDate = LocalDate().withDayOfMonth(1)
            for (i in 0 until currentMonthMaxDay) {
                val date = fromDate.plusDays(i)
                val dateStr = date.toString("MM/dd")
                val dateTip = date.toString("yyyy/MM/dd")
                val bean = StepRecordActivity.StepChartBean(0, dateStr, dateTip)

                // Matches on LocalDate's default yyyy-MM-dd string, so the stored date must use
                // that same text format.
                val stepData = LitePal.where("date=?", date.toString()).findFirst(StepDataBean::class.java)
                if(stepData != null){
                    bean.num = stepData.num
                }
                list.add(bean)
            }

            // Chart views may only be touched on the main thread, so the built list is handed back
            // there.
            withContext(Dispatchers.Main){
                updateChart(list,isUpdate)
            }
        }
    }

    /**
     * Rebuilds the bar data from scratch, one entry per list index. The x value is the index and
     * the y value is the step count.
     */
    internal fun updateChart(dataList: List<StepRecordActivity.StepChartBean>,isUpdate : Boolean) {
        stepXAxisRenderer?.setChartType(chartType)
        var maxStep = 0
        for(bean in dataList){
            if(bean.num > maxStep){
                maxStep = bean.num
            }
        }
        // For example, a best day of 8500 steps gives a maximum of 9500, and an empty month gives
        // 10.
        baseBind.lineChart1.axisLeft.axisMaximum = getProMax(maxStep).toFloat()


        stepXAxisRenderer?.setMYear(LocalDate().year)
        // Forcing 7 labels spreads them evenly across the month whatever its length.
        // StepXNameFormatter takes the label text from this same list.
        baseBind.lineChart1.xAxis.setLabelCount(7, true)
        baseBind.lineChart1.xAxis.valueFormatter = StepXNameFormatter(dataList)

        val yVals = ArrayList<BarEntry>()
        for (i in dataList.indices) {
            val stepRecordBean = dataList[i]
            yVals.add(BarEntry(i.toFloat(), stepRecordBean.num.toFloat()))
        }

        val barDataSet = BarDataSet(yVals, "")
        barDataSet.setDrawValues(false)
        barDataSet.setGradientColor(resources.getColor(R.color.colorPrimary), Color.parseColor("#10A6F5"))
        // An alpha of 0 makes the library's highlight overlay invisible.
        barDataSet.highLightAlpha = 0

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        data.barWidth = if (chartType == 2) 0.4f else 0.2f
        baseBind.lineChart1.data = data
        // The listener receives the same list, so a selected bar's x index maps back to its bean.
        baseBind.lineChart1.setOnChartValueSelectedListener(StepChartSelectionListener(dataList,this))

        (baseBind.lineChart1.data as BarData).notifyDataChanged()
        baseBind.lineChart1.notifyDataSetChanged()

        // By default the bar for today is selected, at index dayOfMonth − 1. On a refresh the last
        // highlighted x is kept instead, so the user's selection survives the reload.
        var x = LocalDate().dayOfMonth - 1f
        if(isUpdate) {
            baseBind.lineChart1.highlighted?.let { hs ->
                for (h in hs) {
                    x = h.x
                }
            }
        }

        // Posting defers the highlight until after the data change has been processed, and always
        // targets data set 0.
        baseBind.lineChart1.post {
            baseBind.lineChart1.highlightValue(x, 0)
        }
    }

    /**
     * Adds one unit of the leading digit's place value, with a minimum of 10, so the tallest bar
     * stays below the top of the axis. For example, 45 gives 55 and 12000 gives 22000.
     */
    private fun getProMax(maxStep: Int): Int {
        val stepLength = maxStep.toString().length
        var increment = 10.0.pow((stepLength - 1).toDouble()).toInt()
        if (increment < 10) increment = 10
        return maxStep + increment
    }

    override fun getLayoutId(): Int = R.layout.activity_step_report

    //收到类型为0的HomeMsg时刷新报告数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHome(msg: HomeMsg){
        // Refreshes the statistics and then the chart. Passing true makes updateChart restore the
        // highlighted day.
        if(msg.type == 0){
            initData()
            initChartData(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
