package com.ixronia.walk_sport.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.NumberFormat

/**
 * Formats step counts on the chart axis, shortening ten-thousands to "w" and thousands to "k".
 */
internal class StepValueFormatter(private val nf: NumberFormat) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Example: 25000 shows as nf's form of 2.5 plus "w"; exactly 1000 is not above 1000, so it
        // prints "1000".
        return if (value >= 10000) {
            nf.format((value / 10000)) + "w"
        } else if (value > 1000) {
            nf.format((value / 1000)) + "k"
        } else value.toInt().toString()
    }
}
