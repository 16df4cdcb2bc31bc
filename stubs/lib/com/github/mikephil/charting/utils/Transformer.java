// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer: maps chart values (x, y) to pixels
// in the content rectangle and back, for the value ranges the chart last prepared.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content rectangle. */
    public void prepare(float xChartMin, float xChartMax, float yChartMin, float yChartMax) {
        xMin = xChartMin;
        xRange = xChartMax - xChartMin == 0 ? 1f : xChartMax - xChartMin;
        yMin = yChartMin;
        yRange = yChartMax - yChartMin == 0 ? 1f : yChartMax - yChartMin;
    }

    /** Converts value pairs {x0, y0, x1, y1, ...} to pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF c = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = c.left + (pts[i] - xMin) / xRange * c.width();
            pts[i + 1] = c.bottom - (pts[i + 1] - yMin) / yRange * c.height();
        }
    }

    /** Converts pixel pairs {x0, y0, ...} to value pairs in place. */
    public void pixelsToValue(float[] pixels) {
        RectF c = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = c.width() == 0 ? xMin : xMin + (pixels[i] - c.left) / c.width() * xRange;
            pixels[i + 1] = c.height() == 0 ? yMin : yMin + (c.bottom - pixels[i + 1]) / c.height() * yRange;
        }
    }

    /** Converts a rectangle given in values (left/right = x, top/bottom = y) to pixels. */
    public void rectValueToPixel(RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }
}
