/*
 * Month calendar whose handlers for taps on previous-month, next-month and current dates are
 * empty, so taps select nothing.
 */
package com.ixronia.walk_sport.widget

import android.content.Context
import android.util.AttributeSet
import com.necer.calendar.MonthCalendar
import org.joda.time.LocalDate

class NotClickCalendar(context: Context, attributeSet: AttributeSet?) :
    MonthCalendar(context, attributeSet) {
    override fun onClickLastMonthDate(date: LocalDate) {
    }

    override fun onClickNextMonthDate(date: LocalDate) {
    }

    override fun onClickCurrentMonthOrWeekDate(date: LocalDate) {
    }
}
