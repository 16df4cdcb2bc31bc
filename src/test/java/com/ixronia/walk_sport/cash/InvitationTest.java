/*
 * Exercises the friend-assist campaign page, a WebView activity whose script calls a JavaScript
 * interface registered as "android". js() does what the page script would do by invoking a
 * no-argument method on that interface reflectively, and shown() checks the page's fragment
 * manager for a dialog type. The first test walks a visitor from the home screen's invitation
 * dialog through login, binding a payout account, a reward video and a share, checking the balance
 * after each payout. The second checks that a login finished while the page is stopped still
 * brings up the post-login dialog once the page resumes.
 */
package com.ixronia.walk_sport.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.mine.MineTestBase;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.LoginActivity;
import com.ixronia.walk_sport.ui.activity.InvitationHuodongActivity;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog1;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog3;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog4;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog5;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog6;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog7;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;

/** Job 11: the friend-assist campaign page and its bridge (login, bind Alipay, reward video, share). */
public class InvitationTest extends MineTestBase {

    /** What the page's script does: window.android.NAME(). */
    private static void js(WebView web, String name) throws Exception {
        // Returns the object added under the name "android"; if the page registered none, the next
        // line throws a NullPointerException.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod finds only public methods with no parameters, so bridge calls that take
        // arguments cannot be made through this helper.
        Method m = bridge.getClass().getMethod(name);
        // Makes invoke work even when the bridge's own class is not public.
        m.setAccessible(true);
        // Any exception thrown by the bridge method arrives wrapped in an
        // InvocationTargetException, which the tests pass on through throws Exception.
        m.invoke(bridge);
        idle();
    }

    private static boolean shown(InvitationHuodongActivity a, Class<?> cls) {
        // isInstance also matches subclasses of the given dialog type.
        return a.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance);
    }

    @Test
    public void touristLogsInBindsWatchesAndIsPaidTwice() throws Exception {
        main = start(MainActivity.class);
        // The home fragment is created asynchronously, so the check guards against null before
        // searching its child fragments for the invitation dialog.
        waitFor(() -> main.getHomefragment() != null
                && main.getHomefragment().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InvitationCashDialog3));
        dialog(main, InvitationCashDialog3.class).getView().findViewById(R.id.commit).performClick();
        InvitationHuodongActivity page = (InvitationHuodongActivity) next(main);
        String uid = NetConstant.getUserinfoBean().getUser().getId();
        WebView web = page.findViewById(R.id.webView);
        // The page URL carries the current user's id, read from the cached user bean before login.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("Walk/Index/activity?uid=" + uid));

        js(web, "login");
        phoneLogin(page, "13800000006");
        waitFor(() -> shown(page, InvitationCashDialog4.class)); // same account, now registered
        // After login the activity calls the page's relogin function with the same uid, so the
        // visitor account became the registered one and kept its id.
        assertEquals("javascript:relogin(" + uid + ")", shadowOf(web).getLastLoadedUrl());
        dialog(page, InvitationCashDialog4.class).getView().findViewById(R.id.commit).performClick();
        idle();

        InvitationCashDialog5 bind = dialog(page, InvitationCashDialog5.class);
        ((EditText) bind.getView().findViewById(R.id.editName)).setText("赵六");
        ((EditText) bind.getView().findViewById(R.id.editAccount)).setText("13800000006");
        bind.getView().findViewById(R.id.commit).performClick();
        waitFor(() -> shown(page, InvitationCashDialog6.class));
        assertEquals("0.80", NetConstant.getUserinfoBean().getUser().getUse_money()); // 0.30 new-user + 0.50 assist

        // The next payout follows a timed reward video, so each poll advances the main looper 200
        // ms until the final dialog appears.
        dialog(page, InvitationCashDialog6.class).getView().findViewById(R.id.commit).performClick();
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shown(page, InvitationCashDialog7.class);
        });
        // The video adds 0.30 to the earlier 0.80, giving 1.10.
        assertEquals("1.10", NetConstant.getUserinfoBean().getUser().getUse_money());
        dialog(page, InvitationCashDialog7.class).getView().findViewById(R.id.commit).performClick();
        idle();
        // The share dialog's first menu item leads to the WeChat entry activity.
        dialog(page, InvitationCashDialog1.class).getView().findViewById(R.id.menu1).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(page).getClass());
    }

    @Test
    public void loginWhileTheLoginScreenCoversThePageShowsDialog4OnReturn() throws Exception {
        main = start(MainActivity.class);
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        // Building the page directly with setup() brings it to the resumed state without the
        // home-screen dialog, so only the login path is tested.
        ActivityController<InvitationHuodongActivity> controller =
                Robolectric.buildActivity(InvitationHuodongActivity.class, new Intent(main, InvitationHuodongActivity.class)).setup();
        InvitationHuodongActivity page = controller.get();
        js(page.findViewById(R.id.webView), "login");
        LoginActivity login = openPhoneLogin(page);
        // Pausing and stopping the controller mimics the login screen covering the page; the login
        // then completes while the page is stopped.
        controller.pause().stop(); // covered by the login screen
        logIn(login, "13800000006");
        controller.restart().resume(); // back to the page
        idle();
        // The dialog must be showing after restart and resume, so the page has to act on a login
        // that finished while it was stopped.
        assertTrue(dialog(page, InvitationCashDialog4.class).getDialog().isShowing());
    }
}
