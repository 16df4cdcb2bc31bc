/*
 * Tracks daily water intake from WaterDataBean rows kept in LitePal, across a seven-day strip that
 * ends today, a summary for the selected day, a stats header and a calendar popup. initWeek sums
 * each day's rows into WaterDay items, and updateDay then reads the item at waterDayAdapter.index
 * to fill the summary, the month completion figure and the history list. Logging a drink is
 * allowed only when today is selected: it saves a row, adds to the in-memory day, refreshes the
 * views and sends a network call. The stats header is queried on an IO coroutine and written on
 * the main thread. The calendar popup is built on first use and reused after that, with isShowPop
 * and the show and dismiss listeners switching the title and arrows between day mode and month
 * mode.
 */
package com.ixronia.walk_sport.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.base.BaseActivity
import com.ixronia.walk_sport.common.bean.WaterDataBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.common.util.HnPrefUtils
import com.ixronia.walk_sport.common.util.HnToastUtils
import com.ixronia.walk_sport.common.util.OnMultiClickListener
import com.ixronia.walk_sport.common.util.ScreenUtils
import com.ixronia.walk_sport.databinding.ActivityWaterBinding
import com.ixronia.walk_sport.global.NetConstant
import com.ixronia.walk_sport.net.HttpMain
import com.ixronia.walk_sport.net.RxScheduler
import com.ixronia.walk_sport.ui.dialog.WaterCustomDialog
import com.ixronia.walk_sport.ui.dialog.WaterTargetDialog
import com.ixronia.walk_sport.widget.NotClickCalendar
import com.ixronia.walk_sport.widget.WaterPainter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.litepal.LitePal
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.widget.QuickPopup

/**
 * Clicks from add4, rightImage, layTitle and the two arrows all go through onClick, while the
 * fixed-amount buttons have their own listeners.
 */
class WaterActivity : BaseActivity<ActivityWaterBinding>(), View.OnClickListener {
    private val waterDayAdapter: WaterDayAdapter by lazy { WaterDayAdapter() }
    private val waterHisAdapter: WaterHisAdapter by lazy { WaterHisAdapter() }
    /**
     * Stays null until the first showCalendar call, and the same popup is shown again on later
     * calls.
     */
    private var calendarPop: QuickPopup? = null
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.back.setOnClickListener { onBackPressed() }
        // Seven columns, so the seven WaterDay items fill a single row.
        baseBind.recView1.layoutManager = GridLayoutManager(context, 7)
        baseBind.recView1.adapter = waterDayAdapter
        baseBind.recView2.layoutManager = LinearLayoutManager(context)
        baseBind.recView2.adapter = waterHisAdapter
        // initWeek must run first because it fills the adapter and sets index, and updateDay reads
        // data[index], which would fail on an empty list.
        initWeek()
        updateDay()
        updateWaterInfo()
        waterDayAdapter.setOnItemClickListener { _, _, position ->
            waterDayAdapter.index = position
            setTitleDay()
            updateDay()
        }
        // The commit button and add1 to add3 log fixed amounts of 200, 100, 300 and 400 ml, and
        // drinkWater rejects them unless today is selected.
        baseBind.commit.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                drinkWater(200)
            }
        })
        baseBind.add1.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                drinkWater(100)
            }
        })
        baseBind.add2.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                drinkWater(300)
            }
        })
        baseBind.add3.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                drinkWater(400)
            }
        })
        baseBind.add4.setOnClickListener(this)
        baseBind.rightImage.setOnClickListener(this)
        baseBind.layTitle.setOnClickListener(this)
        baseBind.arrowLeft.setOnClickListener(this)
        baseBind.arrowRight.setOnClickListener(this)
    }

    /**
     * Compares the two dates as strings, so the selected day gets the fixed label only when it
     * equals the current date, and any other day shows a two-digit month and day.
     */
    private fun setTitleDay() {
        val localDate = waterDayAdapter.getItem(waterDayAdapter.index).localDate
        if (localDate.toString() == LocalDate().toString()) {
            baseBind.title.text = "今天"
        } else {
            baseBind.title.text = localDate.toString("MM月dd日")
        }

    }

    /**
     * Runs three queries off the main thread. One counts distinct dates that have entries, one
     * collects dates, and one averages intake per distinct date using integer SQL division, so
     * 3000 ml over 4 dates gives 750. Any exception is printed and leaves the header unchanged.
     */
    private fun updateWaterInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                var days = LitePal.findBySQL("select count(distinct date) from WaterDataBean")
                days.moveToFirst()
                val continueDays = days.getInt(0)
                days.close()
                val listDate = ArrayList<String>()
                days =
                    LitePal.findBySQL("select * from WaterDataBean group by date ORDER BY updateTime DESC")
                if (days != null && days.moveToFirst()) {
                    do {
                        val nameIndex = days.getColumnIndex("date")
                        val date = days.getString(nameIndex)
                        listDate.add(date)
                    } while (days.moveToNext())
                }

                days.close()
                val waterDays = NetConstant.getContinueWaterDays()
                days =
                    LitePal.findBySQL("SELECT sum(num)/count(distinct date) FROM WaterDataBean")
                days.moveToFirst()
                val avg = days.getInt(0)
                days.close()
                // The results are written on the main thread because views may only be touched
                // there.
                withContext(Dispatchers.Main) {
                    baseBind.num1.text = continueDays.toString()
                    baseBind.num2.text = waterDays.toString()
                    baseBind.num3.text = avg.toString()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The percentage uses integer division and is capped at 100. For example, 1500 of 2000 gives
     * 75, and 2500 of 2000 gives 125, which is shown as 100. The remaining amount is floored at 0.
     */
    private fun updateDay() {
        val day = waterDayAdapter.data[waterDayAdapter.index]
        baseBind.nowNum.text = day.num.toString()
        baseBind.target.text = "喝水目标：" + day.target + "ml"
        val process = day.num * 100 / day.target
        baseBind.proText.text = "今日完成：" + (if (process > 100) 100 else process) + "%"
        val surplus = day.target - day.num
        baseBind.surplus.text = "剩余：" + "${(if (surplus < 0) 0 else surplus)}" + "ml"
        baseBind.imgWater.setImageResource(getWaterImg(day.num, true))
        val localDate = waterDayAdapter.getItem(waterDayAdapter.index).localDate
        // Groups the selected month's rows by date and keeps the days whose summed intake reached
        // that day's largest target. It then counts those days.
        var count = LitePal.findBySQL("SELECT count(*) from (SELECT DATE(date) date,sum(num) sum,max(target) target from WaterDataBean where strftime('%Y-%m', date) = '" + localDate.toString(
            "yyyy-MM"
        ) + "' GROUP BY DATE(date) having sum>=target) ")
        count.moveToFirst()
        val monthCount = count.getInt(0)
        count.close()
        val calendar = Calendar.getInstance()
        // Setting the day to 1 before the month keeps a long current day, such as the 31st, from
        // rolling the calendar into the following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, localDate.monthOfYear - 1)
        val max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The month's completed days are expressed as a whole percentage of its length, so 15 days
        // in a 30-day month gives 50.
        val process2 = monthCount * 100 / max
        baseBind.num4.text = process2.toString()
        updateHis()
    }

    /**
     * Loads the rows whose date string equals the selected day and hides the history section when
     * there are none.
     */
    private fun updateHis() {
        val list = LitePal.where(
            "date=?",
            waterDayAdapter.data[waterDayAdapter.index].localDate.toString()
        ).find(
            WaterDataBean::class.java
        )
        if (list == null || list.isEmpty()) {
            baseBind.layHis.visibility = View.GONE
        } else {
            baseBind.layHis.visibility = View.VISIBLE
            waterHisAdapter.setList(list)
        }
    }

    /**
     * Builds the days from six days ago through today. Each day's total is the sum of its rows,
     * and its target comes from the last row loaded, or from the current NetConstant target when
     * the day has no rows.
     */
    private fun initWeek() {
        val listRes = ArrayList<WaterDay>()
        val date = LocalDate().plusDays(-6)
        for (i in 0..6) {
            val localDate = date.plusDays(i)
            val list = LitePal.where("date=?", localDate.toString()).find(
                WaterDataBean::class.java
            )
            var total = 0
            var target = NetConstant.getWaterTarget()
            for (data in list) {
                total += data.num
                target = data.target
            }
            listRes.add(WaterDay(localDate, total, target))
        }
        waterDayAdapter.setList(listRes)
        // Selects the last item, today, after the list is set, and the setter triggers the redraw.
        waterDayAdapter.index = waterDayAdapter.data.size - 1
    }

    override fun onClick(v: View?) {
        when (v) {
            baseBind.add4 -> {
                // Position 6 is today, the last of the seven items.
                if (waterDayAdapter.index != 6) {
                    HnToastUtils.showToastShort("选择今天才能喝水！")
                    return
                }
                // The dialog hands back the chosen amount, and a zero is ignored.
                WaterCustomDialog {
                    if (it != 0) {
                        drinkWater(it)
                    }
                }.show(supportFragmentManager)
            }
            baseBind.rightImage -> {

                // Any open calendar popup is closed before the target dialog appears.
                if (calendarPop != null) {
                    if (calendarPop?.isShowing!!) {
                        calendarPop?.dismiss()
                    }
                }
                val target = NetConstant.getWaterTarget()
                // The new target is stored under "target_water" and written to today's rows and
                // today's item. The summary is redrawn only when today is selected, because other
                // days keep their own targets.
                WaterTargetDialog("${target}ml") {
                    HnPrefUtils.setInt("target_water", it.toInt())
                    updateNowTarget(it.toInt())
                    if (waterDayAdapter.index == 6) {
                        updateDay()
                    }
                    updateWaterInfo()
                }.show(supportFragmentManager)
            }
            baseBind.layTitle -> {
                showCalendar()
            }
            // The arrow moves the calendar one month back from the first date of its current page.
            // It only does anything once the popup exists, and it is visible only while the popup
            // is shown.
            baseBind.arrowLeft -> {
                if (calendarPop != null) {
                    val calendarView =
                        calendarPop?.findViewById<NotClickCalendar>(R.id.calendar_view)
                    calendarView?.jumpDate(((calendarView?.currPagerCheckDateList)?.get(0) as LocalDate).plusMonths(-1).toString())
                }
            }
            baseBind.arrowRight -> {
                // While the popup is hidden, this arrow opens the calendar instead of paging it.
                if (isShowPop) {
                    if (calendarPop != null) {
                        val calendarView =
                            calendarPop?.findViewById<NotClickCalendar>(R.id.calendar_view)
                        calendarView?.jumpDate(((calendarView?.currPagerCheckDateList)?.get(0) as LocalDate).plusMonths(1).toString())
                    }
                } else {
                    showCalendar()
                }

            }
        }
    }

    /**
     * Set by the popup's show and dismiss listeners, and read by arrowRight to choose between
     * paging and opening.
     */
    private var isShowPop = false

    /**
     * The first call builds the popup and anchors it below layTop. It also attaches a WaterPainter
     * and loads the marks. Later calls show the popup again, jump to today and reload the marks
     * with the same painter.
     */
    private fun showCalendar() {
        if (calendarPop == null) {
            calendarPop =
                QuickPopupBuilder.with(this).contentView(R.layout.lay_water_pop)
                    .config(
                        QuickPopupConfig().outSideDismiss(false)
                            .outSideTouchable(true)
                            .backgroundColor(Color.parseColor("#88000000"))
                            .alignBackground(true)
                            .withShowAnimation(
                                AnimationHelper.asAnimation()
                                    .withTranslation(TranslationConfig.FROM_TOP).toShow()
                            )
                            .withDismissAnimation(
                                AnimationHelper.asAnimation()
                                    .withTranslation(TranslationConfig.TO_TOP).toShow()
                            )
                    )
                    .build()
            calendarPop?.setPopupGravityMode(
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
            )
            calendarPop?.setPopupGravity(Gravity.BOTTOM)
            // While shown, the title displays year and month and the left arrow appears. On
            // dismiss, the selected day's title and the closed-state arrows come back.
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
            // outSideDismiss is false, so tapping the bk view inside the layout is what closes the
            // popup.
            calendarPop?.findViewById<View>(R.id.bk)?.setOnClickListener {
                calendarPop?.dismiss()
            }
            val calendarView = calendarPop!!.findViewById<NotClickCalendar>(R.id.calendar_view)
            val calendarPainter = WaterPainter(context, calendarView)
            calendarView.calendarPainter = calendarPainter
            // On each page change, the title follows the new date, and the marks are reloaded for
            // it after the yyyy-MM-dd string is converted to milliseconds.
            calendarView.setOnCalendarChangedListener { _, _, _, localDate, _ ->
                baseBind.title.text = localDate.toString("yyyy年MM月")
                val selCalendar = Calendar.getInstance()
                selCalendar.setTimeInMillis(DateUtils.getStringToDate(localDate.toString(), "yyyy-MM-dd"))
                updateCalendar(selCalendar, calendarPainter)
            }
            val selCalendar = Calendar.getInstance()
            updateCalendar(selCalendar, calendarPainter)
        } else {
            if (calendarPop != null) calendarPop?.showPopupWindow(baseBind.layTop)
            val calendarView = calendarPop?.findViewById<NotClickCalendar>(R.id.calendar_view)
            calendarView?.jumpDate(LocalDate().toString())
            val selCalendar = Calendar.getInstance()

            // The painter is taken from the view, where the first build attached it.
            updateCalendar(selCalendar, calendarView?.calendarPainter as WaterPainter)
        }
    }


    /**
     * Runs WaterCalendarUpdater on an IO coroutine tied to the activity's lifecycle.
     */
    private fun updateCalendar(
        selCalendar: Calendar,
        calendarPainter: WaterPainter
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            WaterCalendarUpdater(selCalendar, calendarPainter).update()
        }
    }

    /**
     * The last item is today, so its target changes in memory, and the same value is written to
     * every stored row dated today. Exceptions, such as last() on an empty list, are printed.
     */
    private fun updateNowTarget(target: Int) {
        try {
            val day = waterDayAdapter.data.last()
            day.target = target
            val waterDataBean = WaterDataBean()
            waterDataBean.target = target
            waterDataBean.updateAll("date=?", day.localDate.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves one row for today. saveThrows throws when the save fails, so none of the later steps
     * run in that case.
     */
    private fun drinkWater(num: Int) {
        if (waterDayAdapter.index != 6) {
            HnToastUtils.showToastShort("选择今天才能喝水！")
            return
        }
        val waterDataBean = WaterDataBean()
        waterDataBean.num = num
        waterDataBean.date = LocalDate().toString()
        // The time is stored as a milliseconds string. WaterHisAdapter parses it back with toLong,
        // and the stats query orders rows by it.
        waterDataBean.updateTime = System.currentTimeMillis().toString()
        waterDataBean.target = NetConstant.getWaterTarget()
        waterDataBean.saveThrows()
        NetConstant.updateContinueWaterDays()
        // The in-memory total is bumped instead of reloading the week, and the strip is then
        // redrawn.
        waterDayAdapter.data.last().num += num
        waterDayAdapter.notifyDataSetChanged()
        updateDay()
        updateWaterInfo()
        // Calls receive_task with "10", ignores the response and prints any error.
        HttpMain.receive_task("10").compose(RxScheduler.Obs_io_main())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_water
    }

    companion object {
        /**
         * Splits intake into steps of 200 ml. For example, 0 gives the first image, 350 gives the
         * third, and anything above 1200 or below 0 gives the eighth. isBig picks the large
         * variant.
         */
        fun getWaterImg(num: Int, isBig: Boolean): Int {
            return when (num) {
                0 -> if (isBig) R.drawable.icon_water_big1 else R.drawable.icon_water1
                in 1..200 -> if (isBig) R.drawable.icon_water_big2 else R.drawable.icon_water2
                in 201..400 -> if (isBig) R.drawable.icon_water_big3 else R.drawable.icon_water3
                in 401..600 -> if (isBig) R.drawable.icon_water_big4 else R.drawable.icon_water4
                in 601..800 -> if (isBig) R.drawable.icon_water_big5 else R.drawable.icon_water5
                in 801..1000 -> if (isBig) R.drawable.icon_water_big6 else R.drawable.icon_water6
                in 1001..1200 -> if (isBig) R.drawable.icon_water_big7 else R.drawable.icon_water7
                else -> if (isBig) R.drawable.icon_water_big8 else R.drawable.icon_water8
            }
        }
    }

    /**
     * One day of the strip, holding the summed intake in ml and the target that applies to that
     * day.
     */
    class WaterDay {
        var localDate: LocalDate = LocalDate()
        var num = 0
        var target = 0

        constructor()

        constructor(localDate: LocalDate, num: Int, target: Int) {
            this.localDate = localDate
            this.num = num
            this.target = target
        }
    }

    internal class WaterDayAdapter :
        BaseQuickAdapter<WaterDay, BaseViewHolder>(R.layout.item_water_day) {
        /**
         * Every change redraws the whole list so the highlighted day moves.
         */
        var index = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * The last position is today and shows a fixed label instead of its day number. Today gets
         * one of two backgrounds depending on selection, another selected day gets a third, and
         * other days have their background cleared.
         */
        override fun convert(holder: BaseViewHolder, item: WaterDay) {
            holder.setText(R.id.week, getWeekText(item.localDate.dayOfWeek))
            holder.setText(
                R.id.day,
                if (holder.layoutPosition == data.size - 1) "今" else item.localDate.dayOfMonth.toString()
            )
            // The marker appears only when the day has any intake.
            holder.setVisible(R.id.img, item.num > 0)
            if (holder.layoutPosition == data.size - 1) {
                holder.setBackgroundResource(
                    R.id.lay_main,
                    if (holder.layoutPosition == index) R.drawable.bk_item_water_day1 else R.drawable.bk_item_water_day3
                )
            } else {
                if (holder.layoutPosition == index) {
                    holder.setBackgroundResource(
                        R.id.lay_main,
                        R.drawable.bk_item_water_day2
                    )
                } else {
                    holder.setBackgroundColor(R.id.lay_main, 0)
                }
            }
        }


        /**
         * Joda day-of-week values run from 1 for Monday to 7 for Sunday, and any other value gives
         * an empty label.
         */
        private fun getWeekText(dayOfWeek: Int) = when (dayOfWeek) {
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

    internal class WaterHisAdapter :
        BaseQuickAdapter<WaterDataBean, BaseViewHolder>(R.layout.item_water_his) {
        override fun convert(
            holder: BaseViewHolder,
            item: WaterDataBean
        ) {
            // The connector line is hidden on the first row only.
            holder.setGone(R.id.imgLine, holder.layoutPosition == 0)
            holder.setText(
                R.id.time,
                DateUtils.dateFormat(item.updateTime.toLong(), "HH:mm")
            )
            holder.setText(R.id.num, item.num.toString() + "ml")
        }
    }
}
