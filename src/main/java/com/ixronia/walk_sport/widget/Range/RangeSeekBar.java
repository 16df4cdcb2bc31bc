/*
 * A display-only bar with one of two modes: a single thumb with the track filled from its start,
 * or two thumbs bounding a filled span. Evenly spaced tick labels sit below the track. Values live
 * in the two SeekBar holders and are clamped to the min..max read once from the layout. Whichever
 * setProgress overload ran last decides the mode, and without touch handling only the setters
 * change the values.
 */
package com.ixronia.walk_sport.widget.Range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 区间进度条：一个或两个滑块标出数值，下方按刻度均分显示 tickMarkText。
 * 区间取自布局的 android:min / android:max（默认 0..100）。
 */
public class RangeSeekBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** 一个滑块 */
    public static class SeekBar {
        private float progress;

        public float getProgress() {
            return progress;
        }
    }

    private final float minProgress;
    private final float maxProgress;
    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private boolean isRange = false;
    private CharSequence[] tickMarkTextArray;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        minProgress = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID_NS, "min", 0);
        float max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
        // A max that is not above min is replaced by min+100, so the span is never zero and toX
        // never divides by zero. For example, min 20 with max 10 gives 20..120.
        maxProgress = max > minProgress ? max : minProgress + 100;
        // Both thumbs start at the two ends until a setter runs.
        leftSeekBar.progress = minProgress;
        rightSeekBar.progress = maxProgress;
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#14C775"));
        thumbPaint.setColor(Color.parseColor("#FF8A00"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setProgress(float value) {
        // Switches to single mode: only the left thumb moves, and the right keeps its old value
        // for a later range call.
        isRange = false;
        leftSeekBar.progress = clamp(value);
        invalidate();
    }

    public void setProgress(float leftValue, float rightValue) {
        isRange = true;
        // The arguments may come in either order; the smaller one goes to the left thumb, so (80,
        // 30) gives 30..80.
        leftSeekBar.progress = clamp(Math.min(leftValue, rightValue));
        rightSeekBar.progress = clamp(Math.max(leftValue, rightValue));
        invalidate();
    }

    public CharSequence[] getTickMarkTextArray() {
        return tickMarkTextArray;
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        this.tickMarkTextArray = tickMarkTextArray;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }

    private float toX(float value, float left, float right) {
        // Maps a value linearly onto left..right. With min 0, max 100, left 14 and right 286, the
        // value 50 lands at 150.
        return left + (right - left) * (value - minProgress) / (maxProgress - minProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for the 14 dp thumb, which is twice the 7 dp radius, plus 1.6 text sizes for
        // the labels.
        int height = (int) (14 * density + textPaint.getTextSize() * 1.6f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 7 * density;
        // The track ends are inset by the thumb radius, so a thumb at min or max stays fully
        // inside the view.
        float left = radius;
        float right = getWidth() - radius;
        float cy = radius;
        float track = 3 * density;
        canvas.drawRoundRect(new RectF(left, cy - track, right, cy + track), track, track, trackPaint);
        float x1 = isRange ? toX(leftSeekBar.progress, left, right) : left;
        float x2 = isRange ? toX(rightSeekBar.progress, left, right) : toX(leftSeekBar.progress, left, right);
        canvas.drawRoundRect(new RectF(x1, cy - track, x2, cy + track), track, track, progressPaint);
        if (isRange) canvas.drawCircle(x1, cy, radius, thumbPaint);
        canvas.drawCircle(x2, cy, radius, thumbPaint);
        if (tickMarkTextArray != null && tickMarkTextArray.length > 0) {
            int n = tickMarkTextArray.length;
            float y = cy + radius + textPaint.getTextSize() * 1.2f;
            for (int i = 0; i < n; i++) {
                // Labels are spread from the track start to the track end at i/(n-1) of the way,
                // so five labels sit at 0, 25, 50, 75 and 100 percent. A single label is centred
                // instead, which avoids dividing by zero.
                float x = n == 1 ? (left + right) / 2 : left + (right - left) * i / (n - 1);
                canvas.drawText(tickMarkTextArray[i].toString(), x, y, textPaint);
            }
        }
    }
}
