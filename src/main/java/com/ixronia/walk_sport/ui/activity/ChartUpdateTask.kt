/*
 * Defers a chart refresh: run hands the stored list and isUpdate flag to
 * StepReportActivity.updateChart.
 */
package com.ixronia.walk_sport.ui.activity

internal class ChartUpdateTask(
    private val activity: StepReportActivity,
    private val list: List<StepRecordActivity.StepChartBean>,
    private val isUpdate: Boolean
) {

    fun run() {
        activity.updateChart(list, isUpdate)
    }

}
