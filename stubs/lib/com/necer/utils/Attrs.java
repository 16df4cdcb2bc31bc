// Stand-in for the NCalendar library (not served by any registry here): the calendar's look, read
// by painters. These are the defaults (no XML attributes are read).
package com.necer.utils;

import android.graphics.Color;

public class Attrs {
    /** Drawable resource of the point drawn on a day with data. */
    public int defaultUnCheckedPoint = android.R.drawable.presence_online;
    public int defaultUnCheckedSolarTextColor = Color.parseColor("#333333");
    /** Day-number text size in px (set by the calendar from 16sp). */
    public float solarTextSize = 48f;
    public boolean solarTextBold = false;
}
