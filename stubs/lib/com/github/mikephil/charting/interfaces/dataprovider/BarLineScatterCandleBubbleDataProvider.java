// Stand-in for MPAndroidChart's
// com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider: what a renderer
// asks of the chart it draws for (value-to-pixel transformer per axis side, axes, visible x range).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    XAxis getXAxis();

    YAxis getAxis(YAxis.AxisDependency axis);

    float getXChartMin();

    float getXChartMax();
}
