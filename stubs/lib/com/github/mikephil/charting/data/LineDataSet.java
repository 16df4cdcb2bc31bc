// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: points joined by straight lines,
// with optional fill below the line (a drawable or a colour), circles on the points and highlight indicator
// lines. Widths and radii are set in dp and read back in pixels.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** How points are joined; this stand-in draws straight segments. */
    public enum Mode {
        /**
         * The library also has stepped and two bezier modes; only straight segments exist here.
         */
        LINEAR
    }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    /**
     * Fill colour and alpha have no setters in this stub, unlike the library, where setFillColor
     * and setFillAlpha change them.
     */
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private boolean mDrawCircles = true;
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircleHole = true;
    private float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float widthDp) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, widthDp)));
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radiusDp) {
        mCircleRadius = Utils.convertDpToPixel(radiusDp);
    }

    @Override
    public int getCircleColor(int index) {
        // The index is ignored: every point gets the same circle colour, unlike the library, which
        // cycles through a list of circle colours by index.
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setCircleHoleRadius(float radiusDp) {
        mCircleHoleRadius = Utils.convertDpToPixel(radiusDp);
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlight;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlight;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void setHighlightLineWidth(float widthDp) {
        mHighlightLineWidth = Utils.convertDpToPixel(widthDp);
    }
}
