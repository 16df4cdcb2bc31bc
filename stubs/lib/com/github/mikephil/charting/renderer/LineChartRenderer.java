// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.LineChartRenderer: draws each line data set
// as straight segments between its points, the area below filled with the set's drawable (or colour), circles
// (with holes) on the points, value labels above them, and highlight indicator lines through a selected point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    /** Pixel positions {x0, y0, x1, y1, ...} of the set's points. */
    protected float[] getPixelPoints(ILineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            pts[j * 2] = e.getX();
            pts[j * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        // Every set is drawn as straight segments whatever getMode returns, unlike MPAndroidChart,
        // which also draws stepped, cubic and horizontal Bezier lines according to the mode.
        drawLinear(c, dataSet);
    }

    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        float[] pts = getPixelPoints(dataSet);
        if (dataSet.isDrawFilledEnabled()) {
            drawLinearFill(c, dataSet, pts);
        }
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i + 1 < pts.length; i += 2) {
            line.lineTo(pts[i], pts[i + 1]);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** Fills the area between the line and the bottom of the set's y axis range. */
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, float[] pts) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // The fill always reaches down to the axis minimum here, while MPAndroidChart takes the
        // fill line from the set's fill formatter, whose default can choose zero instead.
        float[] base = {0f, mChart.getAxis(dataSet.getAxisDependency()).getAxisMinimum()};
        trans.pointValuesToPixel(base);
        Path fill = new Path();
        fill.moveTo(pts[0], base[1]);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            fill.lineTo(pts[i], pts[i + 1]);
        }
        fill.lineTo(pts[pts.length - 2], base[1]);
        fill.close();
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            c.save();
            c.clipPath(fill);
            // The drawable spans only the points' x range and stops at the fill base, where
            // MPAndroidChart bounds it by the whole content rectangle.
            drawable.setBounds((int) pts[0], (int) mViewPortHandler.contentTop(), (int) pts[pts.length - 2],
                    (int) base[1]);
            drawable.draw(c);
            c.restore();
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getFillColor());
            mRenderPaint.setAlpha(dataSet.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = getPixelPoints(set);
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                float x = pts[j * 2];
                float y = pts[j * 2 + 1];
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    c.drawCircle(x, y, set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) * 1.75f + 4f;
            float[] pts = getPixelPoints(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                float x = pts[j * 2];
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                drawValue(c, set.getValueFormatter().getPointLabel(set.getEntryForIndex(j)), x,
                        pts[j * 2 + 1] - offset, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(h.getX());
            if (e == null) {
                continue;
            }
            float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            h.setDraw(p[0], p[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mHighlightPaint);
            }
        }
    }
}
