// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IBarDataSet: a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** True when bars are filled with a top-to-bottom gradient (getGradientStartColor to getGradientEndColor). */
    boolean isGradientEnabled();

    int getGradientStartColor();

    int getGradientEndColor();

    /** Alpha (0..255) of the overlay drawn on a highlighted bar. */
    int getHighLightAlpha();
}
