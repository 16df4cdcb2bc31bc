/*
 * A function object that builds a new WeightDayAdapter on each call.
 */
package com.ixronia.walk_sport.ui.activity.weight

internal object WeightDayAdapterFactory : () -> WeightActivity.WeightDayAdapter {
    override fun invoke() = WeightActivity.WeightDayAdapter()
}
