// Stand-in for the NCalendar library (not served by any registry here): why the checked date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** A day was tapped. */
    CLICK,
    /** jumpDate was called. */
    API
}
