/*
 * Suspend function object, meant to run as a coroutine block, that writes the step totals into
 * StepRecordActivity's views and then redraws its chart. It touches views, so it must run on the
 * main thread.
 */
package com.ixronia.walk_sport.ui.activity

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// 更新累计数据并刷新图表
class StepRecordTotalsDisplay(
    private val activity: StepRecordActivity,
    private val timeQuantumText: AtomicReference<String?>,
    private val total: AtomicReference<Int?>,
    private val max: AtomicReference<Int?>,
    private val list: List<StepRecordActivity.StepChartBean>,
    private val isUpdate: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The three references are read when the block runs, not when it is built, and total must be
     * non-null by then.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.baseBind.run {
            timeQuantum.text = timeQuantumText.get()
            numLeiji1.text = total.get().toString()
            // For a total of 10000 this shows 7.0. The next line shows 344, because 10000 × 0.7 ×
            // 0.8214 × 60 / 1000 ≈ 344.99 is truncated.
            numLeiji2.text = String.format("%.1f", total.get()!! * 0.7f / 1000)
            numLeiji3.text = (total.get()!! * 0.7 * 0.8214 * 60 / 1000).toInt().toString()
            numLeiji4.text = max.get().toString()
        }
        activity.updateChart(list, isUpdate)
    }
}
