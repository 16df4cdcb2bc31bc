// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet: bars, filled with one colour or a
// top-to-bottom gradient, and the alpha of the overlay on a highlighted bar.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private boolean mGradient;
    private int mGradientStart;
    private int mGradientEnd;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        setHighLightColor(Color.BLACK);
    }

    public void setGradientColor(int startColor, int endColor) {
        mGradient = true;
        mGradientStart = startColor;
        mGradientEnd = endColor;
    }

    @Override
    public boolean isGradientEnabled() {
        return mGradient;
    }

    @Override
    public int getGradientStartColor() {
        return mGradientStart;
    }

    @Override
    public int getGradientEndColor() {
        return mGradientEnd;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }
}
