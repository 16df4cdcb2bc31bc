/*
 * Labels chart x positions with the "MM/dd" date of the record at that index in the given list.
 */
package com.ixronia.walk_sport.ui.activity.weight

import com.github.mikephil.charting.formatter.ValueFormatter
import com.ixronia.walk_sport.common.bean.WeightDataBean
import com.ixronia.walk_sport.common.util.DateUtils

class WeightDateFormatter(private val beanList: List<WeightDataBean>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The float is truncated to an index, so 2.7 reads record 2. Out-of-range or negative
        // indexes get an empty label.
        val bean = beanList.getOrNull(value.toInt())
        return if (null != bean) {
            DateUtils.dateFormat(bean.updateTime.toLong(),"MM/dd")
        } else {
            ""
        }
    }
}
