// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF: a point, used as a label's anchor
// (0..1 of the label's width / height that sits on the drawing position).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
