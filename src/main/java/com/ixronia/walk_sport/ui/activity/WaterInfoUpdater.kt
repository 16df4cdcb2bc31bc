/*
 * Writes count, continueDay and dayAverage as text into the binding's num1, num2 and num3; run
 * touches views, so call it on the main thread.
 */
package com.ixronia.walk_sport.ui.activity

internal class WaterInfoUpdater(
    private val activity: WaterActivity,
    private val count: Int,
    private val continueDay: Int,
    private val dayAverage: Int
) {
    fun run() {
        activity.baseBind.run {
            num1.text = count.toString()
            num2.text = continueDay.toString()
            num3.text = dayAverage.toString()
        }
    }

}
