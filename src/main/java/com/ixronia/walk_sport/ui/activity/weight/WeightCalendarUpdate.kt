/*
 * Loads the weight records whose updateTime lies within the month of the given calendar and hands
 * them to the painter to draw as points. The query runs on the caller's dispatcher, and only the
 * painter call switches to the main thread.
 */
package com.ixronia.walk_sport.ui.activity.weight

import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.DateUtils
import com.ixronia.walk_sport.widget.WeightPainter

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.litepal.LitePal

suspend fun updateCalendarPoints(selCalendar: Calendar, painter: WeightPainter?) {
    // Calendar.MONTH is zero-based, hence the +1. The start is the first day of that month at
    // midnight.
    val startDate = DateUtils.getStringToDate(
        String.format(
            "%1\$s:%2\$s:01 00:00:00",
            selCalendar[Calendar.YEAR],
            selCalendar[Calendar.MONTH] + 1
        )
    )
    // getActualMaximum gives the month's real last day, for example 29 for February in a leap
    // year, so the range ends at that day's final second.
    val endDate = DateUtils.getStringToDate(
        String.format(
            "%1\$s:%2\$s:%3\$s 23:59:59",
            selCalendar[Calendar.YEAR],
            selCalendar[Calendar.MONTH] + 1,
            selCalendar.getActualMaximum(Calendar.DATE)
        )
    )
    val days = LitePal
        .where(
            "updateTime>=? and updateTime<=?", startDate.toString(),
            endDate.toString()
        )
        .find(WeightDataBean::class.java)
    withContext(Dispatchers.Main) {
        painter?.setPointList(days)
    }
}
