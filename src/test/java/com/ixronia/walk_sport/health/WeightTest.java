/*
 * Tests the weight feature, starting from the Mine tab or straight from WeightActivity. A first
 * entry through WeightInitActivity stores a target in preferences and today's weight in LitePal. A
 * second entry through Weight1Dialog must replace that day's row instead of adding one. The other
 * tests seed rows with saveToday, then check the chart range, a past day with no entry, and the
 * marks on the month calendar.
 */
package com.ixronia.walk_sport.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.WeightDataBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.databinding.ActivityWeightBinding;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.net.HttpMain;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.weight.WeightActivity;
import com.ixronia.walk_sport.ui.activity.weight.WeightHisActivity;
import com.ixronia.walk_sport.ui.activity.weight.WeightInitActivity;
import com.ixronia.walk_sport.ui.dialog.Weight1Dialog;
import com.ixronia.walk_sport.widget.NotClickCalendar;
import com.ixronia.walk_sport.widget.ScaleView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;

import java.time.Duration;
import java.util.List;

import razerdp.widget.QuickPopup;

/** Weight: first entry, daily entry, history, calendar marks, and the empty-day branch. */
public class WeightTest extends AppTest {

    /**
     * Reads the weight text of one history row, which only works once that row has been laid out.
     */
    private static String hisText(RecyclerView list, int position) {
        return text(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.num));
    }

    /** Today's weight entry, saved as the app saves one. */
    static void saveToday(String kg) {
        // Fills date, number and update time, the way the app's own saving code fills them. Dates
        // use Joda's ISO form, e.g. 2024-01-31, which matches the "date=?" queries below.
        WeightDataBean w = new WeightDataBean();
        w.setNum(kg);
        w.setDate(LocalDate.now().toString());
        // The update time is stored as a string of epoch milliseconds.
        w.setUpdateTime("" + System.currentTimeMillis());
        w.save();
    }

    /** The app's Mine tab, with a tourist made. */
    static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class);
        // The tourist account is made asynchronously after MainActivity starts, so this waits for
        // its user info.
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // Selecting the tab creates the fragment lazily, so both the fragment and its view are
        // polled.
        waitFor(() -> main.getMinefragment() != null && main.getMinefragment().getView() != null);
        return main;
    }

    @Test
    public void firstEntryThenDailyEntryShowInHistory() {
        MainActivity main = mineTab();
        main.getMinefragment().getView().findViewById(R.id.layWeight).performClick();
        WeightActivity a = (WeightActivity) next(main);
        ActivityWeightBinding b = a.baseBind;
        // With no weight stored, WeightActivity shows its empty layout and the add button that
        // leads to first-time setup.
        assertEquals(View.VISIBLE, b.layEmpty.getVisibility());
        b.addEmpty.performClick();
        WeightInitActivity init = (WeightInitActivity) next(a);
        ((ScaleView) init.findViewById(R.id.scaleView1)).setNowIndex(55.0);
        ((ScaleView) init.findViewById(R.id.scaleView2)).setNowIndex(62.5);
        init.findViewById(R.id.commit).performClick();
        // Moves the looper clock 400 ms forward, so that any delayed work after commit runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Of the two scales, the first sets the target weight, kept as a preference string. The
        // second sets today's weight, kept as a database row.
        assertEquals("55.0", HnPrefUtils.getString("target_weight", ""));
        assertEquals("62.5", LitePal.where("date=?", LocalDate.now().toString()).findFirst(WeightDataBean.class).getNum());
        assertEquals(View.VISIBLE, b.layMain.getVisibility());
        assertEquals("62.5", hisText(b.recView2, 0));
        // The difference shown is current minus target: 62.5 - 55.0 = 7.5.
        assertEquals("7.5", text(b.weightDiff));
        // today's entry again, through the daily dialog: the day's row is replaced
        b.addWeight.performClick();
        idle();
        Weight1Dialog d = dialog(a, Weight1Dialog.class);
        ((ScaleView) d.getView().findViewById(R.id.scaleView)).setNowIndex(61.0);
        d.getView().findViewById(R.id.commit).performClick();
        idle();
        // Still one row after the second entry: saving on a day that already has a row updates it
        // instead of adding a new one.
        assertEquals(1, LitePal.count(WeightDataBean.class));
        assertEquals("61.0", hisText(b.recView2, 0));
        b.more.performClick();
        WeightHisActivity his = (WeightHisActivity) next(a);
        idle();
        RecyclerView list = his.findViewById(R.id.rec_view);
        // The history screen reads the same table and shows the updated 61.0 at its top.
        assertEquals("61.0", hisText(list, 0));
        // an entry marks the weight task (62) claimable
        waitFor(() -> HttpMain.get_tasklist().blockingFirst().getData().stream().anyMatch(t -> "62".equals(t.getId()) && t.getStatus() == 1));
    }

    @Test
    public void chartFitsAWeightAbove80() {
        saveToday("92.0");
        ActivityWeightBinding b = start(WeightActivity.class).baseBind;
        // A 92 kg entry has to stretch the left axis beyond any default ceiling, so that the point
        // stays on the chart.
        assertTrue(b.lineChart1.getAxisLeft().getAxisMaximum() >= 92f);
    }

    @Test
    public void emptyDayShowsNoWeightAndOffersDefault() {
        saveToday("70.0");
        WeightActivity a = start(WeightActivity.class);
        ActivityWeightBinding b = a.baseBind;
        assertEquals(View.VISIBLE, b.weightNum3.getVisibility());
        // Position 0 of the day strip is the earliest of seven days, six days before today, which
        // has no entry.
        b.recView1.findViewHolderForAdapterPosition(0).itemView.performClick();   // six days ago: nothing entered
        idle();
        // Picking a day with no entry hides the weight figure.
        assertEquals(View.GONE, b.weightNum3.getVisibility());
        b.addWeight.performClick();
        idle();
        Weight1Dialog d = dialog(a, Weight1Dialog.class);
        // With nothing stored for the chosen day, the dialog starts its scale at a default of
        // 50.0.
        assertEquals(50.0, ((ScaleView) d.getView().findViewById(R.id.scaleView)).getNowIndex(), 0.01);
        d.getView().findViewById(R.id.commit).performClick();
        idle();
        // The entry is saved under the selected day, not under today, which gives two rows in all.
        assertNotNull(LitePal.where("date=?", LocalDate.now().minusDays(6).toString()).findFirst(WeightDataBean.class));
        assertEquals(2, LitePal.count(WeightDataBean.class));
        // the month calendar marks the entered weights
        b.layTitle.performClick();
        // Reads the private calendarPop popup by reflection through WaterTest.field.
        NotClickCalendar calendar = ((QuickPopup) WaterTest.field(a, "calendarPop")).findViewById(R.id.calendar_view);
        // Waits until the calendar painter's private point list holds the 70.0 entry, since the
        // marks load asynchronously.
        waitFor(() -> ((List<?>) WaterTest.field(calendar.getCalendarPainter(), "mPointList")).stream()
                .anyMatch(m -> "70.0".equals(((WeightDataBean) m).getNum())));
    }
}
