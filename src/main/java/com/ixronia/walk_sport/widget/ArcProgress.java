/*
 * Draws a 270-degree stroked arc with its gap at the bottom: a full background track, with the
 * progress part drawn over it. setProgress clamps the value and redraws, and onDraw fits the arc
 * into the largest centred square.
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
 * 圆弧进度（270° 的弧，进度 0..100）
 */
public class ArcProgress extends View {
    /**
     * Canvas angles start at three o'clock and grow clockwise. So 135 starts the arc at the lower
     * left, and adding 270 ends it at the lower right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private int progress = 0;
    private final int max = 100;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#14C775"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the square. For example,
        // a 200x100 view with an 8 px stroke gets the oval 54..146 by 4..96.
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        // The maths runs in float, so fractions are kept; for example, progress 50 sweeps 135
        // degrees and ends at the top.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
    }
}
