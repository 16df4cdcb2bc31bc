/*
 * Weight chart X axis that adds nothing of its own: with the inherited default chart type 2,
 * today's MM/dd label is drawn in the highlight color.
 */
package com.ixronia.walk_sport.widget.chart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 体重图的 X 轴（标签 MM/dd），今天的标签用主题色，同 StepXAxisRenderer 的日期视图
 */
public class MyXAxisRenderer extends StepXAxisRenderer {

    public MyXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }
}
