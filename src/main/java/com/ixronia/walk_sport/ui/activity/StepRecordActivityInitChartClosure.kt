/*
 * Formats chart values with the given NumberFormat, scaling large values and adding a suffix.
 */
package com.ixronia.walk_sport.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.NumberFormat

// 数值格式化：一万及以上显示为w，超过一千显示为k
class StepRecordActivityInitChartClosure(
    private val nf: NumberFormat
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when {
            // 25000 gives nf.format(2.5)+"w"; 1500 gives 1.5k; exactly 1000 prints "1000".
            value >= 10000 -> nf.format(value / 10000) + "w"
            value > 1000 -> nf.format(value / 1000) + "k"
            else -> value.toInt().toString()
        }
    }
}
