/*
 * Base RecyclerView decoration that reserves one pixel below every item and paints a line there
 * for each visible child. Subclasses choose each line's horizontal span in doRule. Decoration
 * onDraw paints beneath the item views, so each line shows in the reserved gap.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：每项下方一条 1px 的线，左右端由 doRule 决定
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {
    protected Context mContext;
    private final Paint mPaint = new Paint();
    private final Rect mRect = new Rect();
    private final int mDividerHeight = 1;

    public BaseItemDecoration(Context context) {
        mContext = context;
        mPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * 设置第 position 项分割线的范围，outRect.left/right 是分割线两端的横坐标
     */
    public abstract void doRule(int position, Rect outRect, RecyclerView parent);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so items get no side or top spacing, and the last item
        // gets a line too.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as ones being removed, get no line.
            if (position == RecyclerView.NO_POSITION) continue;
            // The rect is reset to the full width before every doRule call, so a span set for one
            // row does not carry over to the next. Only its left and right are read afterwards.
            mRect.set(0, 0, parent.getWidth(), 0);
            doRule(position, mRect, parent);
            int top = child.getBottom();
            c.drawRect(mRect.left, top, mRect.right, top + mDividerHeight, mPaint);
        }
    }
}
