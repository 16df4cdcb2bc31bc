package com.ixronia.walk_sport.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the x axis with the name of the chart entry at that index.
 */
internal class StepXNameFormatter(private val dataList: List<StepRecordActivity.StepChartBean>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The float is truncated to an index; positions outside the list get an empty label.
        return dataList.getOrNull(value.toInt())?.xName ?: ""
    }
}
