/*
 * A round checkbox that keeps its own checked flag, toggles it on each click and redraws. When
 * checked it shows a filled circle with a white tick; when unchecked it shows an outlined circle.
 * It implements Checkable, so setChecked, isChecked and toggle work as they do on other checkable
 * views.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 圆形勾选框，点击切换选中状态
 */
public class SmoothCheckBox extends View implements Checkable {
    private boolean checked = false;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final float density;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        circlePaint.setStrokeWidth(1.5f * density);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.WHITE);
        setClickable(true);
        // This is the view's only click listener: setting another one replaces it, and clicks then
        // stop toggling.
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 16 dp square unless the parent's spec says otherwise.
        int size = (int) (16 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the full stroke width leaves a margin for the outline. For example, a 32 px
        // view at density 2 gives centre 16, stroke 3 and radius 13.
        float r = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        if (checked) {
            // The same paint changes style and colour on every draw, so both branches must set
            // them.
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(Color.parseColor("#14C775"));
            canvas.drawCircle(cx, cy, r, circlePaint);
            tick.reset();
            // The tick points are fractions of the radius, so the tick scales with the view size.
            tick.moveTo(cx - r * 0.5f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            tick.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            canvas.drawPath(tick, tickPaint);
        } else {
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setColor(Color.parseColor("#BBBBBB"));
            canvas.drawCircle(cx, cy, r, circlePaint);
        }
    }
}
