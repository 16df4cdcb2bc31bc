/*
 * Drives the home tab against a real StepService bound through Robolectric. home() stores a step
 * row for today holding a count and a sensor baseline. It registers fake accelerometer and
 * step-counter sensors, binds the service and waits until the fragment and the sensor listener are
 * both connected. step() then sends raw counter readings, and each test checks the stored steps
 * and the figures derived from them. Those figures are distance (0.7 m a step), route progress,
 * milestone and scenic coins, route switching, the day rollover, the city import and the refresh
 * on reconnect.
 */
package com.ixronia.walk_sport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.StepDataBean;
import com.ixronia.walk_sport.common.bean.WaterDataBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.common.util.ImportDB;
import com.ixronia.walk_sport.databinding.FragmentNewHomeBinding;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.service.ImportCityService;
import com.ixronia.walk_sport.service.StepService;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.StepRecordActivity;
import com.ixronia.walk_sport.ui.dialog.MapChangeDialog;
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog;
import com.ixronia.walk_sport.ui.dialog.gold.SceneryGoldDialog;
import com.ixronia.walk_sport.ui.fragment.NewHomeFragment;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Home tab: step counting, dashboard, route milestones, scenic check-in, route switch, city import, network refresh. */
public class HomeTest extends AppTest {
    /**
     * The service object built in home(). The sensor manager must report this same object as its
     * listener.
     */
    private StepService service;
    /**
     * The started MainActivity. Dialog and next-activity lookups use it as their host.
     */
    private MainActivity main;

    /** Today's stored steps and sensor baseline, a phone with a step counter, and the home tab bound to the step service. */
    private FragmentNewHomeBinding home(int stepsToday, long sensorBase) {
        // Grants activity recognition before anything starts, since the service only registers for
        // the step counter once that permission is held.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // Seeds today's row before the service is created, so the service picks up this count and
        // baseline as its starting state.
        StepDataBean row = new StepDataBean();
        row.setNum(stepsToday);
        row.setSensorNum(sensorBase);
        row.setDate(LocalDate.now().toString());
        row.setUpdateTime("" + System.currentTimeMillis());
        row.save();
        service = Robolectric.buildService(StepService.class).create().get();
        // Sends bindService calls for StepService to the already-created instance, so the fragment
        // and the test share it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepService.class), service.onBind(new Intent()));
        main = start(MainActivity.class);
        NewHomeFragment fragment = main.getHomefragment();
        // All three conditions guard against races. The tourist must exist, the fragment must hold
        // this service, and the service must be registered with the sensor.
        waitFor(() -> NetConstant.getUserinfoBean() != null && fragment.getStepService() == service && shadowOf(sm).hasListener(service));
        return fragment.baseBind;
    }

    private void step(long sensorValue) {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Step counters report a cumulative value, so a single float carries the raw reading. The
        // service compares it with its stored baseline.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)).setValues(new float[]{sensorValue}).setTimestamp(1).build());
        // Runs queued main-thread work, so that the stored steps and UI reflect the reading before
        // any check.
        idle();
    }

    private static int storedSteps() {
        return LitePal.where("date=?", LocalDate.now().toString()).findFirst(StepDataBean.class).getNum();
    }

    @Test
    public void countsStepsAndShowsDashboard() {
        // Stores a 200 ml water entry for today, which the dashboard shows as the amount drunk.
        WaterDataBean cup = new WaterDataBean();
        cup.setNum(200);
        cup.setDate(LocalDate.now().toString());
        cup.setUpdateTime("" + System.currentTimeMillis());
        cup.save();
        FragmentNewHomeBinding b = home(5000, 100000);
        // A new tourist starts with zero coins.
        assertEquals("0金币", text(b.goldNum));
        assertTrue(HnPrefUtils.getBoolean("USER_IS_LOGIN", false));
        step(100000);   // first reading: baseline kept, no steps added
        step(104000);   // 4000 steps walked
        // Stored steps add up as 5000 seeded + (104000 - 100000) = 9000.
        assertEquals(9000, storedSteps());
        assertEquals("9000", text(b.stepNum));
        // Distance is 9000 * 0.7 m = 6300 m, shown with one decimal as 6.3km.
        assertEquals("6.3km", text(b.nowDistance));
        assertEquals("310kcal", text(b.nowKcal));
        assertEquals("91%", text(b.mapProgress)); // 9000 route steps * 0.7 m of the first route's 6.9 km
        assertEquals("已饮200ml", text(b.waterNum));
        // step records open with today's steps and the route mileage
        b.layStep.performClick();
        StepRecordActivity record = (StepRecordActivity) next(main);
        assertEquals("9000 步", text(record.baseBind.nowStep));
        assertEquals("6.3 km", text(record.baseBind.mileage2));
    }

    @Test
    public void rebootAndNewDay() {
        // Seeds 9000 steps with a baseline of 104000. The first reading, 50, is lower than that.
        home(9000, 104000);
        // A reading below the baseline counts as a counter reset. The full value is added and
        // becomes the new baseline, so 50 → 9050 and then 80 → 9080.
        step(50);   // the counter restarted from 0: the new reading is added to the stored day
        assertEquals(9050, storedSteps());
        step(80);
        assertEquals(9080, storedSteps());
        // past midnight the next minute tick starts a new row; yesterday's stays
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().plusDays(1).toDateTimeAtStartOfDay().plusMinutes(1).getMillis());
        try {
            // The minute tick is what makes the service notice the date change and start a new
            // row.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            idle();
            step(100);
            // The new day's row counts only the steps since the last reading: 100 - 80 = 20.
            // Yesterday's row keeps 9080.
            assertEquals(20, storedSteps());
            assertEquals(9080, LitePal.where("date=?", LocalDate.now().minusDays(1).toString()).findFirst(StepDataBean.class).getNum());
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void milestoneAndScenicCoins() {
        FragmentNewHomeBinding b = home(5000, 100000);
        step(100000);
        // 5000 steps * 0.7 m = 3500 m, which passes two scenic spots. That is why the claim marker
        // appears.
        waitFor(() -> b.needGet.getVisibility() == View.VISIBLE);  // 3500 m: two scenic spots passed
        // milestone 3 (5000 steps, 50 coins)
        ViewGroup milestone = (ViewGroup) b.layMapGold.getChildAt(2);
        milestone.performClick();
        // Coins are read from the refreshed user info, which updates after the claim returns.
        waitFor(() -> "50".equals(NetConstant.getUserinfoBean().getUser().getUse_coin()));
        assertNotNull(dialog(main, GetGoldDialog.class));
        // milestone 5 (12000 steps) is not reached: nothing is paid
        b.layMapGold.getChildAt(4).performClick();
        idle();
        assertEquals("50", NetConstant.getUserinfoBean().getUser().getUse_coin());
        // scenic spots: both passed spots are claimed at once (30 + 40)
        b.sceneryMap.performClick();
        // The scenic claim pays for both passed spots in one go: 50 + 30 + 40 = 120.
        waitFor(() -> "120".equals(NetConstant.getUserinfoBean().getUser().getUse_coin()));
        assertEquals(View.GONE, b.needGet.getVisibility());
        // nothing left to claim: the check-in list opens instead: the start, two spots checked in, two ahead
        sleep();
        b.sceneryMap.performClick();
        idle();
        SceneryGoldDialog scenery = dialog(main, SceneryGoldDialog.class);
        View list = scenery.getView();
        assertEquals("2", text(scenery.baseBind.num));
        View spots = scenery.baseBind.scenerySignView;
        // Draws the sign view onto an off-screen bitmap, because its per-spot states are only set
        // during drawing.
        spots.draw(new Canvas(Bitmap.createBitmap(spots.getWidth(), spots.getHeight(), Bitmap.Config.ARGB_8888)));  // states are set on drawing
        assertNotNull(withText(list, "起点"));
        assertNotNull(withText(list, "已领取"));
        assertNotNull(withText(list, "未到达"));
    }

    /** 10: the routes show their lengths and rewards; once Home shows 100%, walked there since it opened, the next route is taken. */
    @Test
    public void switchRouteOnlyWhenDone() {
        FragmentNewHomeBinding b = home(5000, 100000);
        step(100000);
        // Stored steps reach 5000 + 5000 = 10000, and 10000 * 0.7 m = 7000 m, which covers 6.9 km.
        // Progress is capped at 100%.
        step(105000);   // 10000 steps * 0.7 m: the first route's 6.9 km
        waitFor(() -> "100%".equals(text(b.mapProgress)));
        b.switchMap.performClick();
        idle();
        MapChangeDialog d = dialog(main, MapChangeDialog.class);
        RecyclerView list = d.getView().findViewById(R.id.recView);
        waitFor(() -> loaded(list));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first row is the current route, with its full length, its progress and a reward of
        // 200.
        assertEquals("全程6.9km，地图完成进度 100%", text(first.findViewById(R.id.info)));
        assertEquals("+200", text(first.findViewById(R.id.gold)));
        // The click goes to the layMain of row 1, the next route, because that view holds the
        // listener.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layMain).performClick();
        waitFor(() -> "北京".equals(text(b.mapName)));
        // The new route starts at zero progress.
        assertEquals("0%", text(b.mapProgress));
    }

    @Test
    public void notDoneRouteCannotBeSwitched() {
        // 3000 steps * 0.7 m = 2100 m of 6900 m, which is 30.4%, shown as 30%.
        FragmentNewHomeBinding b = home(3000, 100000);
        step(100000);
        waitFor(() -> "30%".equals(text(b.mapProgress)));
        // The title opens the same route dialog as the switch button.
        b.layTitle.performClick();
        idle();
        MapChangeDialog d = dialog(main, MapChangeDialog.class);
        RecyclerView list = d.getView().findViewById(R.id.recView);
        waitFor(() -> loaded(list));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layMain).performClick();
        idle();
        // A route below 100% cannot be left. Only a toast appears, and the route stays as it is.
        assertEquals("当前路线未完成！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importsCityDbAndRefreshesOnReconnect() throws Exception {
        // With zero steps and a zero baseline, this test needs only the app to be running.
        home(0, 0);
        Intent intent = null;
        // Keeps the last started intent aimed at ImportCityService, so that it can be run by hand.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
            if (ImportCityService.class.getName().equals(i.getComponent().getClassName())) intent = i;
        assertNotNull(intent);
        Robolectric.buildIntentService(ImportCityService.class, intent).create().startCommand(0, 1);
        waitFor(() -> ImportDB.isExist() && HnPrefUtils.getBoolean("cityDb", false));
        // the state delivered as the receiver registers is only recorded; a change reloads the user
        NetConstant.userinfoBean = null;
        // This broadcast arrives after the receiver's first delivery, so it counts as a change and
        // reloads the user.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> NetConstant.getUserinfoBean() != null);
    }

    @Test
    public void streakCountsConsecutiveDays() {
        String key = "continue_step_days";
        HnPrefUtils.setInt(key, 4);
        HnPrefUtils.setString(key + "_date", LocalDate.now().minusDays(1).toString());
        // The stored date was yesterday, so the streak grows from 4 to 5, and the date becomes
        // today.
        NetConstant.updateContinueStepDays();
        assertEquals(5, NetConstant.continueStepDays);
        NetConstant.updateContinueStepDays();   // same day again: no change
        assertEquals(5, NetConstant.continueStepDays);
        HnPrefUtils.setString(key + "_date", LocalDate.now().minusDays(2).toString());
        // The last counted day is two days back, so the streak drops to 1 instead of growing.
        NetConstant.updateContinueStepDays();   // a missed day starts over
        assertEquals(1, NetConstant.continueStepDays);
    }

    /** The route list shows the current route once get_mapConfig has answered. */
    private static boolean loaded(RecyclerView list) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The current route's name starts with "进行中" once the route config has loaded. Until then
        // the row may be missing or not yet labelled.
        return first != null && text(first.itemView.findViewById(R.id.name)).startsWith("进行中");
    }

    private static void sleep() {
        try {
            // Blocks the test thread itself. Robolectric's looper clock does not advance here,
            // only wall-clock time does.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
