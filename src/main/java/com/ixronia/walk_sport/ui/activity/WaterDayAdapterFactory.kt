/*
 * Supplies a new WaterActivity.WaterDayAdapter each time it is invoked, so it can be passed as a
 * function value.
 */
package com.ixronia.walk_sport.ui.activity

internal object WaterDayAdapterFactory: () -> WaterActivity.WaterDayAdapter {
    override fun invoke() = WaterActivity.WaterDayAdapter()
}
