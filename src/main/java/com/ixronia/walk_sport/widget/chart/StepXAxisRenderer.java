/*
 * X axis renderer that draws the label naming today in a fixed blue and every other label in the
 * axis color; which text counts as today depends on chartType and mYear.
 */
package com.ixronia.walk_sport.widget.chart;

import android.graphics.Canvas;
import android.graphics.Color;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import org.joda.time.LocalDate;

/**
 * X 轴：今天所在的标签用主题色画出。
 * chartType 1=周（标签“今”），2=月（标签 MM/dd），3=年（标签为月份数字）；mYear 为所显示的年份。
 */
public class StepXAxisRenderer extends XAxisRenderer {
    private static final int TODAY_COLOR = Color.parseColor("#479DF8");
    private int chartType = 2;
    private int mYear = LocalDate.now().getYear();

    public StepXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setMYear(int mYear) {
        this.mYear = mYear;
    }

    /**
     * Returns today's label text, or null when the shown year is not the current one. Type 3 gives
     * the month number without padding, and every type other than 1 and 3 gives a zero-padded
     * month and day joined by a slash.
     */
    private String todayLabel() {
        LocalDate today = LocalDate.now();
        switch (chartType) {
            case 1:
                // The week view matches 今 whatever year is set.
                return "今";
            case 3:
                return mYear == today.getYear() ? String.valueOf(today.getMonthOfYear()) : null;
            default:
                return mYear == today.getYear() ? today.toString("MM/dd") : null;
        }
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // A null from todayLabel never equals a label, so then no label is colored.
        if (formattedLabel != null && formattedLabel.equals(todayLabel())) {
            int color = mAxisLabelPaint.getColor();
            // The previous color is put back after drawing so that later labels keep the axis
            // color.
            mAxisLabelPaint.setColor(TODAY_COLOR);
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
            mAxisLabelPaint.setColor(color);
        } else {
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
        }
    }
}
