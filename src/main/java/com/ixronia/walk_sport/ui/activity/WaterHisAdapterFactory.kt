/*
 * Supplies a new WaterActivity.WaterHisAdapter each time it is invoked, so it can be passed as a
 * function value.
 */
package com.ixronia.walk_sport.ui.activity

internal object WaterHisAdapterFactory: () -> WaterActivity.WaterHisAdapter {
    override fun invoke() = WaterActivity.WaterHisAdapter()
}
