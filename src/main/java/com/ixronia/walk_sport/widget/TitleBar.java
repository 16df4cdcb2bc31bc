/*
 * A vertical LinearLayout whose getters look up the title bar's child views by id on every call,
 * with no caching.
 */
package com.ixronia.walk_sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixronia.walk_sport.R;

/**
 * 标题栏，title_bar_layout 的根布局（竖向：title_bar_rr 一行，下面是分割线）
 */
public class TitleBar extends LinearLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RelativeLayout getTitleLayout() {
        // findViewById searches only this view's subtree, so each getter returns null until the
        // children have been inflated into it.
        return findViewById(R.id.title_bar_rr);
    }

    public ImageView getLeftImage() {
        return findViewById(R.id.main_title_bar_left_image);
    }

    public ImageView getRightImage() {
        return findViewById(R.id.main_title_bar_right_image);
    }

    public TextView getRightTextView() {
        return findViewById(R.id.main_title_bar_right_text);
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.main_title_bar_center_text);
    }

    public ImageView getBottomLine() {
        return findViewById(R.id.main_title_bar_bottom_line);
    }

    public void setTitle(String title) {
        // This goes through getTitleTextView, so the centre text view must already be present.
        getTitleTextView().setText(title);
    }
}
