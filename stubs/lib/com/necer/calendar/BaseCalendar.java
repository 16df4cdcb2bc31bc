// Stand-in for the NCalendar library (not served by any registry here): the common type of the
// calendar views, reported to OnCalendarChangedListener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseCalendar extends View implements ICalendar {

    public BaseCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
