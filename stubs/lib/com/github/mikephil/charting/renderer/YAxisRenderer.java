// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.YAxisRenderer: draws a y axis: labels beside
// the content rectangle (left of it for the left axis, right of it for the right one), horizontal grid lines
// (dashed when the axis has a dash effect), the axis line and the zero line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private float pixelY(float value) {
        float[] pts = {0f, value};
        mTrans.pointValuesToPixel(pts);
        return pts[1];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels always go outside the content rectangle here, while MPAndroidChart can also place
        // them inside it according to the axis' label position.
        float x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2 + mYAxis.getYOffset();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), x, pixelY(mYAxis.mEntries[i]) + centre, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        applyLinePaints();
        if (mYAxis.isDrawGridLinesEnabled()) {
            Path path = new Path();
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                float y = pixelY(mYAxis.mEntries[i]);
                path.moveTo(mViewPortHandler.contentLeft(), y);
                path.lineTo(mViewPortHandler.contentRight(), y);
            }
            c.drawPath(path, mGridPaint);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float y = pixelY(0f);
            // The zero line keeps the grid line width, whereas MPAndroidChart uses the axis' own
            // zero line width.
            Paint zero = new Paint(mGridPaint);
            zero.setPathEffect(null);
            zero.setColor(mYAxis.getZeroLineColor());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, zero);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        applyLinePaints();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft()
                : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
