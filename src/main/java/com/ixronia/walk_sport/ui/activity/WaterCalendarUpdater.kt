/*
 * Loads one calendar month's water records from LitePal by updateTime, merges them into per-day
 * WaterDay totals and passes the list to the painter; only that last call switches to Main.
 */
package com.ixronia.walk_sport.ui.activity

import com.ixronia.walk_sport.common.bean.WaterDataBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.ui.activity.WaterActivity.WaterDay
import com.ixronia.walk_sport.widget.WaterPainter

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.LocalDate
import org.litepal.LitePal

/**
 * Sums the selected month's water records per day and passes them to the painter on the main thread.
 */
internal class WaterCalendarUpdater(private val selCalendar: Calendar, private val painter: WaterPainter?) {
    suspend fun update() {
        // Calendar.MONTH is zero-based, hence the +1; for February 2024 the bounds are 2024:2:01
        // 00:00:00 and 2024:2:29 23:59:59, with the end day taken from getActualMaximum.
        val date1 =
            DateUtils.getStringToDate(
                "${selCalendar[Calendar.YEAR]}:${selCalendar[Calendar.MONTH] + 1}:01 00:00:00"
            )
        val date2 =
            DateUtils.getStringToDate(
                "${selCalendar[Calendar.YEAR]}:${selCalendar[Calendar.MONTH] + 1}:${
                    selCalendar
                        .getActualMaximum(Calendar.DAY_OF_MONTH)
                } 23:59:59"
            )
        val waterData =  LitePal.where(
            "updateTime>=? and updateTime<=?",
            date1.toString(),
            date2.toString()
        ).find(WaterDataBean::class.java)
        val dataList = mutableListOf<WaterDay>()
        var water = WaterDay()
        // Each record is compared only with the current WaterDay, so same-day records merge when
        // they are adjacent in result order; an empty result leaves dataList empty.
        for ((index, listData) in waterData.withIndex()) {
            // The first record seeds the current WaterDay, then falls through to the matching
            // branch, which adds its num.
            if (index == 0) {
                dataList.add(water)
                water.localDate = LocalDate(listData.date)
            }
            if (water.localDate.toString() == LocalDate(listData.date).toString()) {
                water.num += listData.num
            } else {
                water = WaterDay()
                water.localDate = LocalDate(listData.date)
                water.num = listData.num
                dataList.add(water)
            }
        }

        withContext(Dispatchers.Main) {
            painter?.setPointList(dataList)
        }
    }

}
