// Stand-in for the ShadowLayout library (not served by any registry here): a FrameLayout whose
// background colour can be set; it draws no shadow.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the background with the colour, keeping the shape (corners) of a shape background. */
    public void setLayoutBackground(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
            invalidate();
        } else {
            setBackgroundColor(color);
        }
    }
}
