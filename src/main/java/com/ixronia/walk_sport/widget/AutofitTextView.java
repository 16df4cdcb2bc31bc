/*
 * A TextView that turns on uniform auto-sizing, with the library's default limits, in both
 * constructors. Its text size therefore scales to fit the view's bounds without any extra layout
 * attributes.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * 字号随控件大小自动缩小，让文字放得下
 */
public class AutofitTextView extends AppCompatTextView {

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
