/*
 * Bridges chart taps to StepRecordActivity's labels. It treats the selected entry's x value as an
 * index into the same list the chart was built from.
 */
package com.ixronia.walk_sport.ui.activity

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

// 图表选中监听，显示选中项的时间和步数
class StepChartSelectListener(
    private val dataList: List<StepRecordActivity.StepChartBean>,
    private val activity: StepRecordActivity
) : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // x is truncated to an index, so 3.0 picks dataList[3]. A null entry ends here, and
        // getOrNull ignores an index outside the list.
        val position = e?.x?.toInt() ?: return
        dataList.getOrNull(position)?.let { selectStep ->
            activity.baseBind.run {
                selTime.text = selectStep.time
                selStep.text = "${selectStep.num}步"
            }
        }
    }

    /**
     * Clearing the selection leaves the last time and step count on screen.
     */
    override fun onNothingSelected() {}
}
