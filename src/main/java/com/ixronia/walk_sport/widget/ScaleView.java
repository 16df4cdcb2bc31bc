/*
 * A horizontal ruler that scrolls under a fixed centre marker. Dragging moves the value in tenths
 * between 0 and 250, and the listener hears each change of the rounded value. The value is stored
 * as an int count of tenths. During a drag, a float copy collects finger movement smaller than one
 * tick.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刻度尺：中间的指针指向当前值，左右拖动改变数值（0.1 一格）
 */
public class ScaleView extends View {

    public interface OnScaleChangeListener {
        void onScaleChange(double number);
    }

    private static final int MIN = 0;        // 0.0
    private static final int MAX = 2500;     // 250.0
    private int nowTenth = 600;              // 当前值 ×10，默认 60.0
    private float dragTenth;                 // 拖动中的值 ×10（带小数）
    private float lastX;
    private final float gap;                 // 每格宽度
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnScaleChangeListener onScaleChangeListener;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Each tenth is 8 dp wide; at density 2 that is 16 px, so one whole unit of 10 ticks spans
        // 160 px.
        gap = 8 * density;
        linePaint.setColor(Color.parseColor("#BBBBBB"));
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.parseColor("#14C775"));
        markPaint.setStrokeWidth(3 * density);
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        onScaleChangeListener = listener;
    }

    public double getNowIndex() {
        return nowTenth / 10.0;
    }

    public void setNowIndex(double nowIndex) {
        // Rounds to the nearest tenth, so 62.34 becomes 623; setTenth then clamps the result into
        // range.
        setTenth((int) Math.round(nowIndex * 10));
        invalidate();
    }

    private void setTenth(int tenth) {
        tenth = Math.max(MIN, Math.min(MAX, tenth));
        // The listener fires only when the clamped value actually changes. Repeated sets, or
        // out-of-range sets that clamp to the current value, stay silent.
        if (tenth == nowTenth) return;
        nowTenth = tenth;
        if (onScaleChangeListener != null) {
            onScaleChangeListener.onScaleChange(getNowIndex());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // The drag starts from the current value, and returning true claims the rest of
                // the gesture.
                dragTenth = nowTenth;
                // Stops a scrolling parent from taking over the horizontal drag until the finger
                // lifts or the gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // 向左拖动数值变大
                dragTenth += (lastX - event.getX()) / gap;
                // Clamping the float copy stops a drag past either end from building up slack that
                // would have to be undone before the value moves back.
                dragTenth = Math.max(MIN, Math.min(MAX, dragTenth));
                lastX = event.getX();
                // For example, with a 16 px gap, moving 40 px left adds 2.5 to 600, and rounding
                // gives 603.
                setTenth(Math.round(dragTenth));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        // This is the number of ticks that fit on each side plus one, so the edges are covered. A
        // 320 px width with 16 px gaps draws ticks 589..611 around 600.
        int half = (int) (centerX / gap) + 1;
        for (int t = nowTenth - half; t <= nowTenth + half; t++) {
            if (t < MIN || t > MAX) continue;
            float x = centerX + (t - nowTenth) * gap;
            // Whole units get the longest tick and a label, halves get a middle-length tick, and
            // other tenths get the shortest.
            float len = t % 10 == 0 ? height * 0.4f : (t % 5 == 0 ? height * 0.28f : height * 0.18f);
            canvas.drawLine(x, 0, x, len, linePaint);
            if (t % 10 == 0) {
                canvas.drawText(String.valueOf(t / 10), x, height * 0.4f + textPaint.getTextSize() * 1.3f, textPaint);
            }
        }
        // The marker is drawn last so it lies on top of the ticks.
        canvas.drawLine(centerX, 0, centerX, height * 0.5f, markPaint);
    }
}
