/*
 * Exercises the tree tab against the in-process backend: feeding, bubble rewards, tasks, stealing
 * from a friend, the ranking, the activity log and the fruit exchange. Most tests start
 * MainActivity, wait for the user info, select the tree tab and wait for RaisingFragment's static
 * index bean; v and shown then read that fragment's views. Setup outside the screen goes straight
 * through HttpMain with call. grow moves the backend clock, as runs requests under another user by
 * swapping NetConstant.userinfoBean, and login signs in with the SMS code the backend recorded.
 * Screens kept in subscribers are unregistered from EventBus after each test.
 */
package com.ixronia.walk_sport.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.RaisingIndexBean;
import com.ixronia.walk_sport.common.bean.UserMsg;
import com.ixronia.walk_sport.common.bean.UsersBean;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.net.HttpMain;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.SplashAdActivity;
import com.ixronia.walk_sport.ui.activity.tree.ExchangeEggHistoryActivity;
import com.ixronia.walk_sport.ui.activity.tree.RaisingEggActivity;
import com.ixronia.walk_sport.ui.dialog.LoginDialog;
import com.ixronia.walk_sport.ui.dialog.ShareImgDialog;
import com.ixronia.walk_sport.ui.dialog.tree.GetFeedDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingDynamicDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingExchangeDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingExchangeTelephoneDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingFriendDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingRankDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingTaskDialog;
import com.ixronia.walk_sport.ui.dialog.tree.RaisingUpdateDialog;
import com.ixronia.walk_sport.ui.fragment.RaisingFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The fruit-tree tab (jobs 36-43) as the user reaches it: MainActivity in gold mode, tree tab selected. */
public class TreeTest extends AppTest {
    /**
     * Set by startMain; every helper that reads the screen needs it.
     */
    private MainActivity main;
    /**
     * Set by showTree from MainActivity's fragments; v and shown fail before that.
     */
    private RaisingFragment tree;
    /**
     * Objects that may register on the default EventBus, kept so the After hook can remove them.
     */
    private final List<Object> subscribers = new ArrayList<>();

    @Before
    public void noTreeYet() {
        // The index bean is static and outlives a test; clearing it makes showTree wait for this
        // test's own load.
        RaisingFragment.Companion.setRaisingIndexBean(null);
    }

    @After
    public void unsubscribe() {
        // Only objects still registered are removed.
        for (Object o : subscribers) if (EventBus.getDefault().isRegistered(o)) EventBus.getDefault().unregister(o);
    }

    // ---- jobs

    @Test
    public void feedingSpendsFertilizerAndGrowsTheTree() {
        openTree();
        // A new tree starts at 300 g with a count of 6, and each feed takes 50 g and one from the
        // count.
        assertEquals("300g", shown(R.id.feed_weight));
        assertEquals("6", shown(R.id.num_feiliao));
        assertEquals("就长成小树啦！", shown(R.id.desc));
        feed();
        assertEquals("250g", shown(R.id.feed_weight));
        assertEquals("5", shown(R.id.num_feiliao));
        assertEquals("1次", shown(R.id.feed_num));
        feed();
        // The second feed levels the tree up, which brings up the upgrade dialog.
        dialog(main, RaisingUpdateDialog.class);
        assertEquals("就长成大树啦！", shown(R.id.desc));
        assertEquals("3次", shown(R.id.feed_num));
        // with no fertilizer left, feeding opens the tasks instead
        for (int i = 0; i < 4; i++) feed();
        // Six feeds in all: 6 × 50 g = 300 g spent, count 0.
        assertEquals("0", shown(R.id.num_feiliao));
        // The feed button drops a second tap within half a second.
        pause();
        v(R.id.raising_feed).performClick();
        idle();
        // With nothing left, the tap opens the tasks and spends nothing.
        dialog(main, RaisingTaskDialog.class);
        assertEquals("0g", shown(R.id.feed_weight));
    }

    @Test
    public void bubbleRewardDoublesThroughAVideo() {
        // A start date long past makes today a later day, where the doubling video is offered.
        HnPrefUtils.setSysConfig(RuntimeEnvironment.getApplication(), "AD_INIT_DATE", "2000-01-01");
        openTree();
        // The bubble's grams are read from its label.
        int grams = bubble(R.id.bubble1);
        v(R.id.bubble1).performClick();
        GetFeedDialog got = shownDialog(GetFeedDialog.class);
        assertEquals("恭喜获得" + grams + "g肥料", text(got.requireView().findViewById(R.id.num)));
        // Collecting adds the bubble at once; for example, a 12 g bubble takes 300 g to 312 g.
        waitFor(() -> shown(R.id.feed_weight).equals((300 + grams) + "g"));
        assertEquals(View.INVISIBLE, v(R.id.bubble1).getVisibility());
        View commit = got.requireView().findViewById(R.id.commit);
        waitFor(commit::isEnabled);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Earlier started intents were drained just above, so next sees only the one this click
        // starts.
        commit.performClick();
        idle();
        assertTrue(next(main) instanceof SplashAdActivity);
        // The video pays the same amount again: 300 + 2 × grams.
        waitFor(() -> shown(R.id.feed_weight).equals((300 + 2 * grams) + "g"));
        // on the day the app was first started the button only closes the dialog
        HnPrefUtils.setSysConfig(RuntimeEnvironment.getApplication(), "AD_INIT_DATE", "");
        int second = bubble(R.id.bubble2);
        v(R.id.bubble2).performClick();
        GetFeedDialog other = shownDialog(GetFeedDialog.class);
        View close = other.requireView().findViewById(R.id.commit);
        waitFor(close::isEnabled);
        close.performClick();
        idle();
        assertFalse(other.isAdded());
        // No video starts, and only the second bubble's grams are added.
        assertNull(shadowOf(main).getNextStartedActivity());
        waitFor(() -> shown(R.id.feed_weight).equals((300 + 2 * grams + second) + "g"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's PNG encoder: the share thumbnails stay under the SDK's 64 KB
    public void signInAndFertilizerTasks() {
        openTree();
        // Three feeds leave 300 − 3 × 50 = 150 g and make the feed-count task claimable.
        feed();
        feed();
        feed();
        v(R.id.raising_get_feed).performClick();
        RaisingTaskDialog tasks = shownDialog(RaisingTaskDialog.class);
        RecyclerView list = tasks.requireView().findViewById(R.id.recView);
        // The task list has four rows; the test uses rows 0, 2 and 3.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View sign = tasks.requireView().findViewById(R.id.btnSign);
        assertTrue(sign.isEnabled());
        sign.performClick();
        waitFor(() -> "已签到".equals(text(sign)));
        // 150 g plus the 20 g sign-in reward.
        waitFor(() -> shown(R.id.feed_weight).equals("170g"));
        // "fed 3 times" can be claimed
        row(list, 0).findViewById(R.id.commit).performClick();
        GetFeedDialog got = shownDialog(GetFeedDialog.class);
        assertEquals("恭喜获得30g肥料", text(got.requireView().findViewById(R.id.num)));
        // 170 g plus 30 g.
        waitFor(() -> shown(R.id.feed_weight).equals("200g"));
        waitFor(() -> "已完成".equals(text(row(list, 0).findViewById(R.id.commit))));
        // the video task: after the video the task can be claimed
        row(list, 3).findViewById(R.id.commit).performClick();
        // The video task closes the task dialog; a second of looper time lets that happen.
        later(1000);
        assertFalse(tasks.isAdded());
        v(R.id.raising_get_feed).performClick();
        RaisingTaskDialog again = shownDialog(RaisingTaskDialog.class);
        RecyclerView list2 = again.requireView().findViewById(R.id.recView);
        waitFor(() -> list2.getAdapter().getItemCount() == 4);
        assertEquals("立即领取", text(row(list2, 3).findViewById(R.id.commit)));
        // signed today already; sharing asks a tourist to log in
        assertFalse(again.requireView().findViewById(R.id.btnSign).isEnabled());
        row(list2, 2).findViewById(R.id.commit).performClick();
        idle();
        // A tourist gets the login dialog instead of the poster.
        dialog(main, LoginDialog.class);
        // a logged-in user gets the poster to share
        login("13800000002");
        v(R.id.raising_get_feed).performClick();
        RecyclerView list3 = shownDialog(RaisingTaskDialog.class).requireView().findViewById(R.id.recView);
        waitFor(() -> list3.getAdapter().getItemCount() == 4);
        row(list3, 2).findViewById(R.id.commit).performClick();
        shownDialog(ShareImgDialog.class).requireView().findViewById(R.id.weixin).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(main).getClass());
        // shared through WeChat: the task pays its fertilizer once claimed
        int before = Integer.parseInt(shown(R.id.feed_weight).replace("g", ""));
        v(R.id.raising_get_feed).performClick();
        RecyclerView list4 = shownDialog(RaisingTaskDialog.class).requireView().findViewById(R.id.recView);
        waitFor(() -> list4.getAdapter().getItemCount() == 4 && "立即领取".equals(text(row(list4, 2).findViewById(R.id.commit))));
        row(list4, 2).findViewById(R.id.commit).performClick();
        waitFor(() -> shown(R.id.feed_weight).equals((before + 50) + "g"));
    }

    @Test
    public void stealingMovesFertilizerFromAFriend() {
        // A separate user, created before MainActivity's own, serves as the friend.
        UsersBean.DataBean friend = call(HttpMain.userInit()).getData();
        startMain();
        String me = NetConstant.getUserinfoBean().getUser().getId();
        // The friend steals from this user while NetConstant holds the friend's data; the result
        // is the grams taken.
        int taken = as(friend, () -> Integer.parseInt(call(HttpMain.chicken_steal_feed(me)).getData().getFeednum()));
        showTree();
        waitFor(() -> v(R.id.lay_msg).getVisibility() == View.VISIBLE);
        // The steal shows up as a message on the tree tab.
        assertEquals("游客 收取了您" + taken + "g肥料", shown(R.id.user_info));
        // The friend's bubble total before this user steals from it.
        int before = as(friend, TreeTest::bubbles);
        v(R.id.raising_friend).performClick();
        RaisingFriendDialog friends = shownDialog(RaisingFriendDialog.class);
        RecyclerView list = friends.requireView().findViewById(R.id.recView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.commit).performClick();
        GetFeedDialog got = shownDialog(GetFeedDialog.class);
        // The amount stolen is read back from the friend's bubbles, not from the screen.
        int stolen = before - as(friend, TreeTest::bubbles);
        assertTrue(stolen > 0);
        assertEquals("恭喜获得" + stolen + "g肥料", text(got.requireView().findViewById(R.id.num)));
        // The expected weight starts from 300 g: the friend's earlier steal did not lower it.
        waitFor(() -> shown(R.id.feed_weight).equals((300 + stolen) + "g"));
        // once a day per friend
        friends.dismiss();
        idle();
        v(R.id.raising_friend).performClick();
        RaisingFriendDialog again = shownDialog(RaisingFriendDialog.class);
        RecyclerView list2 = again.requireView().findViewById(R.id.recView);
        waitFor(() -> list2.getAdapter().getItemCount() == 1);
        // The friend stays listed, but its steal button is hidden for the rest of the day.
        assertEquals(View.INVISIBLE, row(list2, 0).findViewById(R.id.commit).getVisibility());
    }

    @Test
    public void rankingAndActivityLog() {
        // Creates a second user so the ranking has two rows.
        call(HttpMain.userInit());
        openTree();
        grow(2);
        v(R.id.raising_rank).performClick();
        RaisingRankDialog rank = shownDialog(RaisingRankDialog.class);
        RecyclerView list = rank.requireView().findViewById(R.id.recView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // This user, with 2 fruits, ranks first; the other has none.
        assertEquals("X2", text(row(list, 0).findViewById(R.id.num)));
        assertEquals("X0", text(row(list, 1).findViewById(R.id.num)));
        rank.dismiss();
        idle();
        v(R.id.raising_dynamic).performClick();
        RaisingDynamicDialog log = shownDialog(RaisingDynamicDialog.class);
        RecyclerView entries = log.requireView().findViewById(R.id.recView);
        waitFor(() -> entries.getAdapter().getItemCount() >= 10);
        assertEquals("施肥50g，收获2颗果实", text(row(entries, 0).findViewById(R.id.info)));
        // the next page comes when the list reaches its end
        waitFor(() -> {
            // Laying out the whole list binds its last row, which is what asks for the next page;
            // the poll repeats this until new rows arrive.
            layout(entries);
            return entries.getAdapter().getItemCount() > 11;
        });
    }

    @Test
    public void exchangeFruitForPrizes() {
        openTree();
        // grow stops once the backend reports 5 or more fruits, so it can leave more than 5; this
        // test expects 6.
        grow(5);
        login("13800000001");
        waitFor(() -> shown(R.id.fruit_num).equals("6颗"));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Intents started earlier were drained just above, so next returns the egg screen.
        v(R.id.lay_box).performClick();
        RaisingEggActivity egg = (RaisingEggActivity) next(main);
        // Added so the egg screen is unregistered from EventBus after the test if it registered.
        subscribers.add(egg);
        RecyclerView prizes = egg.findViewById(R.id.rec_view);
        waitFor(() -> prizes.getAdapter().getItemCount() == 4);
        assertEquals("6", text(egg.findViewById(R.id.num)));
        // The fourth prize cannot be taken with 6 fruits.
        assertFalse(row(prizes, 3).findViewById(R.id.commit).isEnabled());
        // a phone top-up asks for a number: empty and malformed ones are refused
        row(prizes, 2).findViewById(R.id.commit).performClick();
        RaisingExchangeTelephoneDialog phone = shownDialog(egg, RaisingExchangeTelephoneDialog.class);
        phone.requireView().findViewById(R.id.commit).performClick();
        idle();
        assertEquals("请先输入手机号码！", toast());
        assertTrue(phone.isAdded());
        ((EditText) phone.requireView().findViewById(R.id.ed_phone)).setText("1390000");
        // The same commit button was tapped moments ago, so the click guard needs its half second.
        pause();
        phone.requireView().findViewById(R.id.commit).performClick();
        // Seven digits are refused, and no fruit is spent.
        waitFor(() -> "请输入正确的手机号".equals(toast()));
        assertEquals("6", text(egg.findViewById(R.id.num)));
        row(prizes, 2).findViewById(R.id.commit).performClick();
        RaisingExchangeTelephoneDialog phone2 = shownDialog(egg, RaisingExchangeTelephoneDialog.class);
        ((EditText) phone2.requireView().findViewById(R.id.ed_phone)).setText("13900000000");
        phone2.requireView().findViewById(R.id.commit).performClick();
        GetFeedDialog done = shownDialog(egg, GetFeedDialog.class);
        assertEquals("兑换成功", text(done.requireView().findViewById(R.id.num)));
        // 6 − 5 = 1 fruit left, since the top-up costs 5.
        assertEquals("1", text(egg.findViewById(R.id.num)));
        // coins for the last fruit
        int coins = Integer.parseInt(NetConstant.getUserinfoBean().getUser().getUse_coin());
        waitFor(() -> row(prizes, 0).findViewById(R.id.commit).isEnabled());
        row(prizes, 0).findViewById(R.id.commit).performClick();
        RaisingExchangeDialog sure = shownDialog(egg, RaisingExchangeDialog.class);
        sure.requireView().findViewById(R.id.commit).performClick();
        // Coins update asynchronously; the last fruit buys 1000 of them.
        waitFor(() -> Integer.parseInt(NetConstant.getUserinfoBean().getUser().getUse_coin()) == coins + 1000);
        assertEquals("0", text(egg.findViewById(R.id.num)));
        // the history lists both
        egg.findViewById(R.id.lay_history).performClick();
        ExchangeEggHistoryActivity history = (ExchangeEggHistoryActivity) next(egg);
        RecyclerView records = history.findViewById(R.id.rec_view);
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        // Newest first: the coin exchange, then the top-up.
        View top = row(records, 0), phoneRecord = row(records, 1);
        assertEquals("1000金币", text(top.findViewById(R.id.name)));
        // A coin exchange has no delivery status.
        assertEquals(View.GONE, top.findViewById(R.id.status).getVisibility());
        assertEquals("10元话费", text(phoneRecord.findViewById(R.id.name)));
        assertEquals("-5颗果子", text(phoneRecord.findViewById(R.id.num)));
        assertEquals("充值中", text(phoneRecord.findViewById(R.id.status)));
    }

    // ---- helpers

    private void startMain() {
        main = start(MainActivity.class);
        waitFor(() -> NetConstant.getUserinfoBean() != null);
    }

    private void showTree() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tree);
        idle();
        // If several match, the last RaisingFragment found wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RaisingFragment) tree = (RaisingFragment) f;
        subscribers.add(tree);
        // Waits for the index data the tree tab loads.
        waitFor(() -> RaisingFragment.Companion.getRaisingIndexBean() != null);
    }

    private void openTree() {
        startMain();
        showTree();
    }

    private View v(int id) {
        return tree.requireView().findViewById(id);
    }

    private String shown(int id) {
        return text(v(id));
    }

    /** Taps feed (half a second after the last tap, as the button wants) and lets the growing animation finish. */
    private void feed() {
        // Half a second since the last tap, so the click guard lets this one through.
        pause();
        v(R.id.raising_feed).performClick();
        // The button disables while the tree grows; seeing that proves the tap was taken.
        waitFor(() -> !v(R.id.raising_feed).isEnabled());
        // 1.5 s of looper time runs the growing animation's delayed steps.
        later(1500);
    }

    private int bubble(int id) {
        waitFor(() -> v(id).getVisibility() == View.VISIBLE);
        // The label ends in 克, which is stripped before parsing.
        return Integer.parseInt(shown(id).replace("克", ""));
    }

    private <T extends DialogFragment> T shownDialog(Class<T> cls) {
        return shownDialog(main, cls);
    }

    private static <T extends DialogFragment> T shownDialog(androidx.fragment.app.FragmentActivity a, Class<T> cls) {
        // A one-slot array because the lambda cannot assign a local.
        Object[] found = new Object[1];
        waitFor(() -> {
            try {
                // dialog throws an AssertionError while the dialog is not yet shown, which here
                // just means poll again.
                found[0] = dialog(a, cls);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return cls.cast(found[0]);
    }

    /** The row view at the position, laid out as the list shows it. */
    private static View row(RecyclerView rv, int pos) {
        // Lays the list out first, since rows are bound only during layout.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }


    private static void layout(RecyclerView rv) {
        idle();
        // Exactly 720 px wide with unbounded height, so the list lays out and binds every row, not
        // just a screenful.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
    }

    private static void pause() {
        try {
            // 550 ms of real time, just over the 500 ms the app's click guard waits.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void later(long ms) {
        // Runs the main looper's tasks that fall due within the next ms of its clock, such as
        // delayed posts and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown yet.
        return t == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /** A request the app's own client sends, waited for. */
    private static <T> T call(Observable<T> request) {
        // Blocks the test thread for the first item; BaseObserver is bypassed, so a failure throws
        // here instead of showing a toast.
        return request.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Runs requests as another user of the stand-in. */
    private static <T> T as(UsersBean.DataBean user, Callable<T> work) {
        // NetConstant.userinfoBean is static; it is restored in finally even when the work fails.
        UsersBean.DataBean me = NetConstant.userinfoBean;
        NetConstant.userinfoBean = user;
        try {
            return work.call();
        } catch (Exception e) {
            // Checked exceptions from the Callable become test failures.
            throw new AssertionError(e);
        } finally {
            NetConstant.userinfoBean = me;
        }
    }

    private static int bubbles() {
        int sum = 0;
        // Sum of the grams in all bubbles of the current user's tree.
        for (RaisingIndexBean.DataBean.DynamicBean b : call(HttpMain.chicken_index()).getData().getDynamic()) sum += b.getFeednum();
        return sum;
    }

    /** Brings the tree to the given fruit: collects the bubbles hour after hour and feeds them. */
    private static void grow(int fruits) {
        while (true) {
            RaisingIndexBean.DataBean d = call(HttpMain.chicken_index()).getData();
            // Done once the backend reports enough fruit.
            if (Integer.parseInt(d.getFruitnum()) >= fruits) return;
            // While a fruit can still be fed, feed and look again without moving time.
            if (d.getDofruit() > 0) {
                call(HttpMain.chicken_do_feed());
                continue;
            }
            // Every non-empty bubble is collected so its grams can be fed.
            for (RaisingIndexBean.DataBean.DynamicBean b : d.getDynamic())
                if (b.getFeednum() > 0) call(HttpMain.chicken_do_dynamic("" + b.getBubbleid()));
            // One hour on the backend clock, 3,600,000 ms, so that new bubbles appear.
            BackendServer.advance(3_600_000);
        }
    }

    /** Logs in by phone as LoginActivity does and tells the screens. */
    private static void login(String mobile) {
        call(HttpMain.send_sms(mobile));
        // Uses the code the backend recorded for this number.
        NetConstant.userinfoBean = call(HttpMain.mobile_login(mobile, BackendServer.lastSmsCode(mobile))).getData();
        // UserMsg tells subscribed screens the user changed; idle lets them handle it.
        EventBus.getDefault().post(new UserMsg());
        idle();
    }
}
