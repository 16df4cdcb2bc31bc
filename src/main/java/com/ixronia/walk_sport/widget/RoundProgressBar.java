/*
 * Draws a full ring and, over it, a round-capped arc that starts at the top and runs clockwise in
 * proportion to progress over max. Both values are stored exactly as given, and each setter
 * redraws. Clamping happens only while drawing.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度，从顶部顺时针走；max 取自布局的 android:max（默认 100）
 */
public class RoundProgressBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private int max;
    private int progress = 0;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getAttributeIntValue falls back to 100 when android:max is absent.
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#14C775"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        // The oval is the largest centred square inset by half the stroke, so the ring's outer
        // edge touches the view's shorter side.
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // A max of zero or less draws only the ring, which avoids dividing by zero.
        if (max > 0) {
            // For example, progress 25 of 100 sweeps 90 degrees, from the top to three o'clock. A
            // progress of 150 sweeps the full circle, and -5 sweeps nothing.
            float sweep = 360f * Math.max(0, Math.min(progress, max)) / max;
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
