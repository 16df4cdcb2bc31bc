/*
 * Tests the water screen: drinks added from the home tab, the custom-amount dialog, the target
 * kept in preferences, and figures derived from seeded rows. field() reads private fields by
 * reflection to reach the calendar popup and its painter's points. drank() seeds a past day's
 * total. The first test pauses MainActivity while WaterActivity is open and resumes it to check
 * the home total.
 */
package com.ixronia.walk_sport.health;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.WaterDataBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.databinding.ActivityWaterBinding;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.net.HttpMain;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.WaterActivity;
import com.ixronia.walk_sport.ui.dialog.WaterCustomDialog;
import com.ixronia.walk_sport.ui.dialog.WaterTargetDialog;
import com.ixronia.walk_sport.widget.NotClickCalendar;
import com.wx.wheelview.widget.WheelView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import razerdp.widget.QuickPopup;

/** Water: cups, custom amount, target, 7-day strip, calendar, history, and the figures they rest on. */
public class WaterTest extends AppTest {

    /**
     * getDeclaredField looks only in the owner's own class, not superclasses; a missing field
     * becomes AssertionError.
     */
    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void drank(LocalDate day, int ml) {
        WaterDataBean w = new WaterDataBean();
        w.setNum(ml);
        w.setDate(day.toString());
        // Stamps the row at 09:00 of that day with a 1200 ml target, so a 1200 ml day meets it.
        w.setUpdateTime("" + day.toDateTimeAtStartOfDay().plusHours(9).getMillis());
        w.setTarget(1200);
        w.save();
    }

    @Test
    public void addCupsCustomAmountAndCalendar() {
        // Built through a controller rather than start so the test can pause and resume
        // MainActivity around the water screen.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        main.getHomefragment().baseBind.layWater.performClick();
        home.pause();
        WaterActivity a = (WaterActivity) next(main);
        ActivityWaterBinding b = a.baseBind;
        b.commit.performClick();                  // a 200 ml cup
        b.add2.performClick();                    // 300 ml
        b.add4.performClick();                    // custom amount
        idle();
        WaterCustomDialog custom = dialog(a, WaterCustomDialog.class);
        custom.getView().findViewById(R.id.commit).performClick();    // empty: the dialog stays
        ((EditText) custom.getView().findViewById(R.id.editNum)).setText("250");
        custom.getView().findViewById(R.id.commit).performClick();
        idle();
        // 200 + 300 + 250 = 750, leaving 450 of a 1200 ml target.
        assertEquals("750", text(b.nowNum));
        assertEquals("剩余：450ml", text(b.surplus));
        // Each drink is saved as its own row, so three additions give three rows for today and
        // three history items.
        assertEquals(3, LitePal.where("date=?", LocalDate.now().toString()).find(WaterDataBean.class).size());
        RecyclerView his = b.recView2;
        assertEquals(3, his.getAdapter().getItemCount());
        // today's mark in the 7-day strip and the month calendar
        RecyclerView week = b.recView1;
        // Position 6 is the last cell of the 7-day strip, today.
        assertEquals(View.VISIBLE, week.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.img).getVisibility());
        b.layTitle.performClick();
        QuickPopup pop = (QuickPopup) field(a, "calendarPop");
        NotClickCalendar calendar = pop.findViewById(R.id.calendar_view);
        // The painter's point list is filled after the popup opens, so the test waits for it
        // before reading its first entry, today's 750 ml.
        waitFor(() -> !((List<?>) field(calendar.getCalendarPainter(), "mPointList")).isEmpty());
        WaterActivity.WaterDay day = (WaterActivity.WaterDay) ((List<?>) field(calendar.getCalendarPainter(), "mPointList")).get(0);
        assertEquals(LocalDate.now(), day.getLocalDate());
        assertEquals(750, day.getNum());
        // each drink marks the water task (10) claimable, and home shows the day's total
        waitFor(() -> HttpMain.get_tasklist().blockingFirst().getData().stream().anyMatch(t -> "10".equals(t.getId()) && t.getStatus() == 1));
        home.resume();
        assertEquals("已饮750ml", text(main.getHomefragment().baseBind.waterNum));
    }

    @Test
    public void targetChangesTodayAndIsKept() {
        WaterActivity a = start(WaterActivity.class);
        a.baseBind.rightImage.performClick();
        idle();
        WaterTargetDialog d = dialog(a, WaterTargetDialog.class);
        ((WheelView<?>) d.getView().findViewById(R.id.wheel1)).setSelection(10);   // 2000ml
        d.getView().findViewById(R.id.commit).performClick();
        idle();
        // The chosen target is stored in preferences under target_water.
        assertEquals(2000, HnPrefUtils.getInt("target_water", 0));
        assertEquals("喝水目标：2000ml", text(a.baseBind.target));
    }

    @Test
    public void figuresAndOnlyTodayCanBeAdded() {
        LocalDate today = LocalDate.now();
        drank(today.minusDays(1), 1200);
        drank(today.minusDays(2), 600);
        // A stored streak of 3 dated yesterday, which today's drink raises to 4 below.
        HnPrefUtils.setInt("continue_water_days", 3);
        HnPrefUtils.setString("continue_water_days_date", today.minusDays(1).toString());
        WaterActivity a = start(WaterActivity.class);
        ActivityWaterBinding b = a.baseBind;
        // num1 counts days with water: the two seeded days, then 3 after today's 200 ml cup.
        waitFor(() -> "2".equals(text(b.num1)));
        b.commit.performClick();
        waitFor(() -> "3".equals(text(b.num1)));
        assertEquals("4", text(b.num2));            // streak: yesterday + today
        assertEquals("666", text(b.num3));          // (1200 + 600 + 200) / 3 days
        // a past day is shown, and nothing can be added to it
        b.recView1.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertEquals("1200", text(b.nowNum));
        assertEquals("今日完成：100%", text(b.proText));
        b.add1.performClick();
        idle();
        assertEquals("选择今天才能喝水！", ShadowToast.getTextOfLatestToast());
        // Still three rows, the two seeded days and today's cup, so the tap on a past day saved
        // nothing.
        assertEquals(3, LitePal.count(WaterDataBean.class));
        // days of that month that met the target, in percent of the month
        assertEquals("" + 100 / today.minusDays(1).dayOfMonth().getMaximumValue(), text(b.num4));
    }
}
