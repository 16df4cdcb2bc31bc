/*
 * Draws a read-only row of five equal stars: the first selectedNumber stars use the selected paint
 * and the rest use the normal paint. The value changes only through setSelectedNumber, since there
 * is no touch handling. onMeasure asks for a compact strip, but onDraw splits whatever width the
 * view gets into five equal cells.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五星评分，只显示，选中的星为金色
 */
public class AirRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private int selectedNumber = 0;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;

    public AirRatingBar(Context context) {
        this(context, null);
    }

    public AirRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        selectedPaint.setColor(Color.parseColor("#FFC107"));
        normalPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setSelectedNumber(int selectedNumber) {
        // The value is clamped to 0..5, so setSelectedNumber(7) fills all five stars and -1 fills
        // none.
        this.selectedNumber = Math.max(0, Math.min(STAR_COUNT, selectedNumber));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 each star is 36 px and each gap 8 px, so the wanted size is 36*5+8*4 = 212
        // by 36; resolveSize lets the parent's spec limit or override this.
        int size = (int) (18 * density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT + (int) (4 * density) * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / STAR_COUNT;
        // The radius fits the smaller of the cell width and the view height, so a star never
        // spills into its neighbour or past the top and bottom edges.
        float r = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            // One Path is reset and reused for every star, so onDraw allocates nothing.
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.toRadians(-90 + p * 36);
                // Even vertices sit on the outer radius and odd ones at 45% of it. They are placed
                // 36 degrees apart, starting straight up, which traces a five-pointed star.
                float len = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (len * Math.cos(angle));
                float y = cy + (float) (len * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, i < selectedNumber ? selectedPaint : normalPaint);
        }
    }
}
