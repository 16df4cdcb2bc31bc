/*
 * Seeds step rows with walked() and checks the record screen's week, month and year sums and its
 * bar chart. It then checks the monthly report against the month before.
 */
package com.ixronia.walk_sport.health;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.BarData;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.common.bean.StepDataBean;
import com.ixronia.walk_sport.databinding.ActivitySetpRecordBinding;
import com.ixronia.walk_sport.databinding.ActivityStepReportBinding;
import com.ixronia.walk_sport.ui.activity.StepRecordActivity;
import com.ixronia.walk_sport.ui.activity.StepReportActivity;

import org.joda.time.LocalDate;
import org.junit.Test;

/** Step records (week/month sums, bar chart, paging back) and the monthly report. */
public class StepRecordTest extends AppTest {

    /**
     * Each call saves one row with a 3000-step target, which decides whether a day counts as met
     * in the report, and the day's midnight millis as update time.
     */
    static void walked(LocalDate day, int steps) {
        StepDataBean s = new StepDataBean();
        s.setNum(steps);
        s.setDate(day.toString());
        s.setUpdateTime("" + day.toDateTimeAtStartOfDay().getMillis());
        s.setTarget(3000);
        s.save();
    }

    @Test
    public void weekAndMonthSums() {
        LocalDate today = LocalDate.now();
        LocalDate[] days = {today, today.minusDays(2), today.minusDays(10), today.minusDays(40)};
        int[] steps = {1000, 3000, 5000, 7000};
        int year = 0;
        for (int i = 0; i < days.length; i++) {
            walked(days[i], steps[i]);
            // Only rows in the current calendar year count toward the year total; early in
            // January, the rows 10 or 40 days back fall outside it.
            if (days[i].getYear() == today.getYear()) year += steps[i];
        }
        ActivitySetpRecordBinding b = start(StepRecordActivity.class).baseBind;
        // Week total: today's 1000 plus 3000 from two days back gives 4000; the rows 10 and 40
        // days back are outside the last seven days.
        waitFor(() -> "4000".equals(text(b.numLeiji1)));
        // 3000 is the larger of the week's two days.
        assertEquals("3000", text(b.numLeiji4));
        assertEquals("2.8", text(b.numLeiji2));
        assertEquals(today.minusDays(6).toString("yyyy/MM/dd") + "-" + today.toString("yyyy/MM/dd"), text(b.timeQuantum));
        BarData bars = b.lineChart1.getBarData();
        assertEquals(7, bars.getDataSetByIndex(0).getEntryCount());
        // Index 6 is the last of the seven bars, today, holding 1000.
        assertEquals(1000f, bars.getDataSetByIndex(0).getEntryForIndex(6).getY(), 0);
        // 1000 + 3000 + 5000 + 7000 = 16000 across the four days counted in num2.
        assertEquals("16000", text(b.num1));   // all days
        assertEquals("4", text(b.num2));
        // the week before
        b.timeLeft.performClick();
        // The week before covers 7 to 13 days back, so it holds only the 5000-step row.
        waitFor(() -> "5000".equals(text(b.numLeiji1)));
        // month: the last 30 days
        b.rbtn2.performClick();
        // The last 30 days hold 1000 + 3000 + 5000 = 9000; the row 40 days back is excluded, and
        // 5000 is the largest day.
        waitFor(() -> "9000".equals(text(b.numLeiji1)));
        assertEquals("5000", text(b.numLeiji4));
        assertEquals(30, b.lineChart1.getBarData().getDataSetByIndex(0).getEntryCount());
        // year: this year's days summed by month
        String yearSum = "" + year;
        b.rbtn3.performClick();
        waitFor(() -> yearSum.equals(text(b.numLeiji1)));
        assertEquals(12, b.lineChart1.getBarData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void monthlyReportComparesWithLastMonth() {
        LocalDate today = LocalDate.now();
        walked(today, 4000);
        // Last month has only 2000 steps, below the 3000 target. This gives a difference of 2000
        // and one met day this month against none last month.
        walked(today.minusMonths(1).withDayOfMonth(1), 2000);
        ActivityStepReportBinding b = start(StepReportActivity.class).baseBind;
        assertEquals("4000", text(b.monthStep));
        assertEquals("较上月增加了 2000 步", text(b.diffStep));
        assertEquals("4000", text(b.maxStep));
        assertEquals("+2000", text(b.averageStepDiff));
        assertEquals("您最近一个月，步数达标 1 天，比上月增加 1 天，请每天保持一定的步数哦，有利于您的身体健康！", text(b.text4));
        waitFor(() -> b.lineChart1.getBarData() != null);
        // Bars start at day one of the month, so today's bar is at dayOfMonth - 1.
        assertEquals(4000f, b.lineChart1.getBarData().getDataSetByIndex(0).getEntryForIndex(today.getDayOfMonth() - 1).getY(), 0);
    }
}
