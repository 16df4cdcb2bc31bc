/*
 * A LinearLayout whose height is capped at MAX dp, converted to pixels for the screen, while the
 * width spec from the parent passes through unchanged.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixronia.walk_sport.common.util.ScreenUtils;

public class ADLinearLayout extends LinearLayout {


    int MAX = 300;
    Context mContext;

    public ADLinearLayout(Context context) {
        super(context);
        mContext = context;
    }

    public ADLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec, so 500dp of content is measured at no more than
        // 300dp, and shorter content keeps its own height.
        int expandSpec = MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(mContext, MAX), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }




}
