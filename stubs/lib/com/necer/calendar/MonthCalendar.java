// Stand-in for the NCalendar library (not served by any registry here): a month view. It shows the
// month of its checked date as 6 rows of 7 days (weeks start on Sunday), has each day drawn by the
// CalendarPainter, checks a tapped day or a date given to jumpDate, and reports the checked date.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single month grid that does not page: unlike NCalendar's MonthCalendar, which swipes between
 * months, this one changes month only when a date outside the shown month is checked, by a tap or
 * by jumpDate. The AttributeSet goes to View, but no calendar attributes are read from it, so
 * Attrs keeps its defaults apart from the 16sp text size set below.
 */
public class MonthCalendar extends BaseCalendar {
    private static final int ROWS = 6;
    private static final int ROW_HEIGHT_DP = 50;

    private final Attrs attrs = new Attrs();
    private final RectF rect = new RectF();
    private final GestureDetector gestures;
    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate checkedDate = new LocalDate();

    public MonthCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        attrs.solarTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public Attrs getAttrs() {
        return attrs;
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    /** Checks the date ("yyyy-MM-dd") and shows its month. */
    public void jumpDate(String formatDate) {
        check(new LocalDate(formatDate), DateChangeBehavior.API);
    }

    /** The checked dates on the month shown: the one checked date. */
    public List<LocalDate> getCurrPagerCheckDateList() {
        return Collections.singletonList(checkedDate);
    }

    protected void onClickCurrentMonthOrWeekDate(LocalDate localDate) {
        check(localDate, DateChangeBehavior.CLICK);
    }

    protected void onClickLastMonthDate(LocalDate localDate) {
        check(localDate, DateChangeBehavior.CLICK);
    }

    protected void onClickNextMonthDate(LocalDate localDate) {
        check(localDate, DateChangeBehavior.CLICK);
    }

    private void check(LocalDate date, DateChangeBehavior behavior) {
        boolean changed = !date.equals(checkedDate);
        checkedDate = date;
        invalidate();
        if (changed && onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /** The 42 days shown: from the Sunday on or before the 1st of the checked date's month. */
    private List<LocalDate> pageDates() {
        LocalDate first = checkedDate.withDayOfMonth(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        List<LocalDate> dates = new ArrayList<>(ROWS * 7);
        for (int i = 0; i < ROWS * 7; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    private boolean inShownMonth(LocalDate date) {
        return date.getYear() == checkedDate.getYear() && date.getMonthOfYear() == checkedDate.getMonthOfYear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int wanted = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP * ROWS,
                    getResources().getDisplayMetrics());
            height = mode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no painter set, nothing is drawn; NCalendar's calendars start with a built-in
        // painter.
        if (calendarPainter == null) return;
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        LocalDate today = new LocalDate();
        List<LocalDate> checked = getCurrPagerCheckDateList();
        List<LocalDate> dates = pageDates();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            float left = (i % 7) * cellWidth;
            float top = (i / 7) * cellHeight;
            rect.set(left, top, left + cellWidth, top + cellHeight);
            if (!inShownMonth(date)) {
                calendarPainter.onDrawLastOrNextMonth(canvas, rect, date, checked);
            } else if (date.equals(today)) {
                calendarPainter.onDrawToday(canvas, rect, date, checked);
            } else {
                calendarPainter.onDrawCurrentMonthOrWeek(canvas, rect, date, checked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) return;
        int column = Math.min(6, Math.max(0, (int) (x / (getWidth() / 7f))));
        int row = Math.min(ROWS - 1, Math.max(0, (int) (y / (getHeight() / (float) ROWS))));
        LocalDate date = pageDates().get(row * 7 + column);
        if (inShownMonth(date)) {
            onClickCurrentMonthOrWeekDate(date);
        } else if (date.isBefore(checkedDate.withDayOfMonth(1))) {
            onClickLastMonthDate(date);
        } else {
            onClickNextMonthDate(date);
        }
    }
}
