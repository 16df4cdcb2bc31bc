// Stand-in for the NCalendar library (not served by any registry here): what a CalendarPainter may
// ask of the calendar it draws for.
package com.necer.calendar;

import com.necer.utils.Attrs;

public interface ICalendar {

    Attrs getAttrs();

    /** Redraws the calendar, e.g. after the painter's data changed. */
    void notifyCalendar();
}
