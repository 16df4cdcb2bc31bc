/*
 * Checks app start-up from SplashActivity. On a first run the consent dialog decides. Agreeing
 * stores the old-user and first-login flags and leads to MainActivity; refusing finishes the
 * splash without starting anything. On later runs the splash shows its ad, sets the static
 * NetConstant.ISADV and ISOPENGOLD, and starts MainActivity on its own. ISOPENGOLD then decides
 * which bottom-navigation tabs MainActivity offers.
 */
package com.ixronia.walk_sport.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.util.AdUtil;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.SplashActivity;
import com.ixronia.walk_sport.ui.dialog.XieyiDialog;
import com.ixronia.walk_sport.ui.fragment.GoldFragment;
import com.ixronia.walk_sport.ui.fragment.Minefragment;
import com.ixronia.walk_sport.ui.fragment.NewHomeFragment;
import com.ixronia.walk_sport.ui.fragment.RaisingFragment;
import com.ixronia.walk_sport.ui.fragment.SportFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The app's start: consent on the first run, splash ad on later runs, MainActivity and its tabs. */
public class StartTest extends AppTest {

    @Test
    public void firstRunAgreeOpensMainWithTouristOnHomeTab() {
        SplashActivity splash = start(SplashActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The first start records today as the init date, so the day is not yet new and the user
        // not yet old.
        assertEquals(today, AdUtil.getInitDate(splash));
        assertFalse(AdUtil.isNewDate(splash));
        assertFalse(AdUtil.IsOldUser(splash));

        XieyiDialog consent = dialog(splash, XieyiDialog.class);
        // The button is found by its label.
        withText(consent.baseBind.getRoot(), "同意并继续").performClick();
        idle();
        assertTrue(AdUtil.IsOldUser(splash));
        // The flag is read with true as the default, so false proves that agreeing wrote it.
        assertFalse((Boolean) HnPrefUtils.getSysConfig(splash, "USER_IS_FIRST_LOGIN", true));

        MainActivity main = (MainActivity) nextStarted(splash);
        assertTrue(splash.isFinishing());
        // Both the user info and the home screen's map data load asynchronously.
        waitFor(() -> NetConstant.getUserinfoBean() != null && main.getHomefragment().getInitMapBean() != null);
        NewHomeFragment home = main.getHomefragment();
        // A first run without login gets a tourist user.
        assertEquals(1, NetConstant.getUserinfoBean().getUser().getTourist());
        // The home screen shows the balance followed by the coin suffix.
        assertEquals(NetConstant.getUserinfoBean().getUser().getUse_coin() + "金币", text(home.baseBind.goldNum));
        assertFalse(text(home.baseBind.mapName).isEmpty());
        waitFor(() -> home.baseBind.huodongInvitation.getVisibility() == View.VISIBLE); // do_start with the device's OAID
        assertNull(ShadowToast.getLatestToast()); // no SDK error on the way
    }

    @Test
    public void firstRunRefuseClosesApp() {
        SplashActivity splash = start(SplashActivity.class);
        withText(dialog(splash, XieyiDialog.class).baseBind.getRoot(), "不同意").performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(AdUtil.IsOldUser(splash));
    }

    @Test
    public void laterRunShowsSplashAdThenMainAndEachTabOpensItsFragment() {
        // A returning user whose first start lies in the past, so today counts as a new day.
        HnPrefUtils.setSysConfig(RuntimeEnvironment.getApplication(), "USER_IS_FIRST_LOGIN", false);
        HnPrefUtils.setSysConfig(RuntimeEnvironment.getApplication(), "AD_INIT_DATE", "2025-01-01"); // first run days ago
        // Zeroed so that the later asserts of 1 prove the splash set them.
        NetConstant.ISADV = NetConstant.ISOPENGOLD = 0; // the splash sets both itself
        SplashActivity splash = start(SplashActivity.class);
        assertEquals("2025-01-01", AdUtil.getInitDate(splash));
        assertTrue(AdUtil.isNewDate(splash));
        MainActivity main = (MainActivity) nextStarted(splash);
        assertTrue(splash.baseBind.relSplash.getChildCount() > 0); // the ad stand-in was shown
        assertEquals(1, NetConstant.ISADV); // the date switch is past
        assertEquals(1, NetConstant.ISOPENGOLD);
        assertTab(main, R.id.navigation_gold, GoldFragment.class);
        assertTab(main, R.id.navigation_tree, RaisingFragment.class);
        assertTab(main, R.id.navigation_mine, Minefragment.class);
        assertTab(main, R.id.navigation_home, NewHomeFragment.class);
        // With gold open the sports tab is hidden.
        assertFalse(nav(main).getMenu().findItem(R.id.navigation_sports).isVisible());

        // With ISOPENGOLD at 0, a newly started MainActivity hides gold and tree and offers
        // sports.
        NetConstant.ISOPENGOLD = 0; // review mode: sports instead of gold and tree
        MainActivity review = start(MainActivity.class);
        assertFalse(nav(review).getMenu().findItem(R.id.navigation_gold).isVisible());
        assertFalse(nav(review).getMenu().findItem(R.id.navigation_tree).isVisible());
        assertTab(review, R.id.navigation_sports, SportFragment.class);
    }

    private static BottomNavigationView nav(MainActivity main) {
        return main.findViewById(R.id.nav_view);
    }

    private static void assertTab(MainActivity main, int item, Class<? extends Fragment> cls) {
        // Clicks the item's view, taking the same path as a user's tap.
        nav(main).findViewById(item).performClick();
        idle();
        Fragment shown = null;
        // The shown fragment is the one added, not hidden and with a visible view. If several
        // match, the last in the manager's list wins; if none does, isInstance(null) fails the
        // assertion.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().getVisibility() == View.VISIBLE) {
                shown = f;
            }
        }
        assertTrue(cls.isInstance(shown));
    }

    /** Waits for the activity that {@code from} starts on its own (the splash uses a timer) and starts it. */
    private static Activity nextStarted(Activity from) {
        // peek leaves the intent in place so next can still take it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }
}
