/*
 * Maps each x-axis value to the xName of the list item at that index.
 */
package com.ixronia.walk_sport.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter

// 按下标显示对应数据的名称
class StepChartXLabelFormatter(
    private val dataList: List<StepRecordActivity.StepChartBean>
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // A value of 1.5 truncates to index 1, and values outside the list get an empty label.
        return dataList.getOrNull(value.toInt())?.xName ?: ""
    }
}
