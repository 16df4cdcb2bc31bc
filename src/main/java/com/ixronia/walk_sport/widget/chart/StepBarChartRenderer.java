/*
 * Bar chart renderer whose highlight draws over each selected bar again, this time as an orange
 * bar with fully rounded ends, instead of using the library's default overlay.
 */
package com.ixronia.walk_sport.widget.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 步数柱状图：选中的柱子用橙色圆头柱重画
 */
public class StepBarChartRenderer extends BarChartRenderer {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        selectedPaint.setColor(Color.parseColor("#FF8A00"));
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        // Nothing is drawn when there is no data or no selection; a highlight whose data set or
        // entry is missing is skipped alone.
        if (barData == null || indices == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) continue;
            BarEntry e = set.getEntryForXValue(high.getX());
            if (e == null) continue;
            // Fills mBarRect with the bar's pixel bounds, using half the bar width and the height
            // scaled by the animation phase, so the redraw matches a bar still growing in.
            prepareBarRect(e.getX(), e.getY() * mAnimator.getPhaseY(), barData.getBarWidth() / 2f,
                    mChart.getTransformer(set.getAxisDependency()));
            // Records the bar's top center as the highlight's draw point.
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            // Half the width as the corner radius makes both ends semicircles, e.g. a 20 px bar
            // gets radius 10.
            float radius = mBarRect.width() / 2f;
            c.drawRoundRect(mBarRect, radius, radius, selectedPaint);
        }
    }
}
