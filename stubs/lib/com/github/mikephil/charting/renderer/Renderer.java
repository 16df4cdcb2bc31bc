// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.Renderer: base of all chart renderers,
// which draw into the chart's content rectangle.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {
    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
