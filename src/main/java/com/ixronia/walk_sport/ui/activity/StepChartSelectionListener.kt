/*
 * Chart listener that turns the selected entry's x value into an index into dataList and writes
 * that bean into the activity's binding; clearing the selection changes nothing.
 */
package com.ixronia.walk_sport.ui.activity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Shows the time and step count of the selected chart entry.
 */
internal class StepChartSelectionListener(
    private val dataList: List<StepRecordActivity.StepChartBean>,
    private val activity: StepReportActivity
) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.run {
            // The float x is truncated to an index; an index outside the list gives null, so the
            // views keep their old text.
            dataList.getOrNull(x.toInt())?.run {
                activity.baseBind.run {
                    selTime.text = time
                    selStep.text = "${num}步"
                }
            }
        }
    }

    override fun onNothingSelected() {
    }
}
