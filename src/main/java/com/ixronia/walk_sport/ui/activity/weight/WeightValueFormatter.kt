/*
 * Formats chart values to one decimal place.
 */
package com.ixronia.walk_sport.ui.activity.weight

import com.github.mikephil.charting.formatter.ValueFormatter

class WeightValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Rounds to one decimal place, so 62.44 becomes "62.4". The separator follows the default
        // locale.
        return String.format("%.1f", value)
    }
}
