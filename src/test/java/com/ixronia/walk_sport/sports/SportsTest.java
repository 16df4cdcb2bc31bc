/*
 * Drives the workout screens as a user does: the list reached from the gold tab, the detail
 * screen, the guided player, and its completion, claim and share dialogs. The player's seconds
 * come from a TestScheduler. The Before hook hands the Clock to Schedulers.computation() only when
 * the call comes from DoActionActivity code. startPlayer waits until the player has scheduled a
 * periodic task on that clock, and tick advances it one second at a time. Other Rx users keep
 * their normal scheduler, and the After hook removes the swap.
 */
package com.ixronia.walk_sport.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.SportsBean;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.DoActionActivity;
import com.ixronia.walk_sport.ui.activity.SportsDetailActivity;
import com.ixronia.walk_sport.ui.dialog.ActionBackGoldDialog;
import com.ixronia.walk_sport.ui.dialog.ActionCompletedDialog;
import com.ixronia.walk_sport.ui.dialog.ActionShareDialog;
import com.ixronia.walk_sport.ui.dialog.SportsInfoDialog;
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Jobs 12–15: workout list, detail, guided player, completion with coins and poster. */
public class SportsTest extends AppTest {

    /** The player's Rx interval runs on this clock; {@code timers} counts the player's timers. */
    static final class Clock extends Scheduler {
        /**
         * Workers come from this TestScheduler, so nothing on it runs until tick advances it.
         */
        final TestScheduler test = new TestScheduler();
        /**
         * Written on the thread that schedules the timer and read by waitFor's polls, hence
         * volatile.
         */
        volatile int timers;

        @Override
        public Worker createWorker() {
            return test.createWorker();
        }

        @Override
        public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // Counted after delegating, so once the count rises the TestScheduler already holds
            // the task and the next tick fires it.
            Disposable d = test.schedulePeriodicallyDirect(run, initialDelay, period, unit);
            timers++;
            return d;
        }
    }

    final Clock clock = new Clock();

    @Before
    public void useClock() {
        // The handler runs at each call to Schedulers.computation(), so the stack check decides
        // per call site; every other caller gets its scheduler s unchanged.
        RxJavaPlugins.setComputationSchedulerHandler(s -> fromPlayer() ? clock : s);
    }

    static boolean fromPlayer() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            // startsWith also matches nested and synthetic classes whose names begin with
            // DoActionActivity's name.
            if (e.getClassName().startsWith(DoActionActivity.class.getName())) return true;
        }
        return false;
    }

    @After
    public void resetClock() {
        // Removes the handler so later tests get Rx's own schedulers.
        RxJavaPlugins.reset();
    }

    void tick(int seconds) {
        // One second per step, with the main looper drained in between. Whatever the player does
        // with a second, such as switching actions or starting a new timer, is done before the
        // next second fires.
        for (int i = 0; i < seconds; i++) {
            clock.test.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
    }

    /** Clicks the button that starts the player and waits until the player's timer runs. */
    DoActionActivity startPlayer(Activity detail) {
        return startPlayer(detail, detail.findViewById(R.id.commit));
    }

    DoActionActivity startPlayer(Activity detail, View button) {
        // Read before the click, so only a timer this player starts counts.
        int before = clock.timers;
        button.performClick();
        DoActionActivity player = (DoActionActivity) next(detail);
        // Without this wait, tick could run before the interval exists and those seconds would
        // never fire.
        waitFor(() -> clock.timers > before);
        return player;
    }

    static View item(Activity a, int list, int position) {
        RecyclerView rec = a.findViewById(list);
        // The position must already be bound; a row that is not laid out has no view holder.
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static void click(View v) {
        // the app's own guard drops a second click on one view within 500 ms
        try {
            // Real time: this sleep advances neither the scheduler nor the looper.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        idle();
    }

    /** The workout list as gold mode offers it: Gold tab → its training entry. */
    Activity sportsFromGold() {
        MainActivity main = start(MainActivity.class);
        // The gold tab needs the user info that MainActivity loads first.
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_gold);
        idle();
        main.findViewById(R.id.btnSign).performClick();
        return next(main);
    }

    @Test
    public void workoutPlayedToItsEndPaysItsCoinsOnce() {
        Activity sports = sportsFromGold();
        // Waits for the list's first load; the hidden commit button means this workout has no
        // unclaimed coins yet.
        waitFor(() -> text(item(sports, R.id.recView, 0).findViewById(R.id.info)).equals("初级 · 3个动作 · 1137人参与"));
        assertNotEquals(View.VISIBLE, item(sports, R.id.recView, 0).findViewById(R.id.commit).getVisibility());
        assertEquals("0金币", text(sports, R.id.goldNum));

        item(sports, R.id.recView, 0).performClick();
        SportsDetailActivity detail = (SportsDetailActivity) next(sports);
        assertEquals("晨间唤醒", text(detail, R.id.name));
        assertEquals("100s", text(detail, R.id.num1));
        assertEquals("未打卡", text(detail, R.id.sign));
        assertEquals("00:40", text(item(detail, R.id.recView, 2).findViewById(R.id.time)));
        LottieAnimationView preview = item(detail, R.id.recView, 2).findViewById(R.id.img);
        // The action previews load their animations asynchronously.
        waitFor(() -> preview.getComposition() != null);

        DoActionActivity player = startPlayer(detail);
        // The coin packet shows while this workout's coins are still unclaimed.
        assertEquals(View.VISIBLE, player.findViewById(R.id.layPacket).getVisibility());
        waitFor(() -> ((LottieAnimationView) player.findViewById(R.id.img)).getComposition() != null);
        // Ten seconds: the four-second ready phase (3, 2, 1, 0) plus six seconds of the first
        // action.
        tick(10);
        // back while coins are unclaimed asks through the gold dialog; "continue" plays on
        player.onBackPressed();
        idle();
        ActionBackGoldDialog back = dialog(player, ActionBackGoldDialog.class);
        assertEquals("继续训练领30金币", text(back.requireView().findViewById(R.id.commit)));
        // These five seconds pass under the dialog and must not count, so the countdown still
        // shows the value reached at the tenth second.
        tick(5);
        assertEquals("00:24", text(player, R.id.countDown));
        back.requireView().findViewById(R.id.commit).performClick();
        idle();
        // 102 is the rest of the workout: three ready phases of 4 s plus 100 s of actions make 112
        // s, and 10 of them have passed.
        tick(102);

        ActionCompletedDialog done = dialog(player, ActionCompletedDialog.class);
        View view = done.requireView();
        waitFor(() -> text(view.findViewById(R.id.signNum)).equals("今日训练 1 次"));
        // Total time counts only action seconds, 100 here, not ready phases or time under the
        // dialog.
        assertEquals("00:01:40", text(player, R.id.totalTime));
        assertEquals("01:40", text(view.findViewById(R.id.num2)));
        assertEquals("12", text(view.findViewById(R.id.num3)));
        assertNotNull(((ImageView) view.findViewById(R.id.qrcode)).getDrawable());

        // the phone is turned: the dialog comes back with its workout, which still counts once
        DoActionActivity turned = recreate(player);
        View again = dialog(turned, ActionCompletedDialog.class).requireView();
        assertEquals("01:40", text(again.findViewById(R.id.num2)));
        again.findViewById(R.id.getGold).performClick();
        // Starting from 0 coins, the new balance of 30 means this claim was paid; the user info
        // updates asynchronously, hence the wait.
        waitFor(() -> "30".equals(NetConstant.getUserinfoBean().getUser().getUse_coin()));
        GetGoldDialog gold = dialog(turned, GetGoldDialog.class);
        assertEquals("+30", text(gold.requireView().findViewById(R.id.goldNum)));
        gold.requireView().findViewById(R.id.close_img).performClick();
        idle();
        // Closing the reward dialog also finishes the player.
        assertTrue(turned.isFinishing());

        // the claim is recorded everywhere: no second claim is offered
        assertEquals("已打卡", text(detail, R.id.sign));
        assertEquals("1次", text(detail, R.id.num3));
        assertEquals(View.GONE, detail.findViewById(R.id.getGold).getVisibility());
        // The list refreshes after the player ends: participants go from 1137 to 1138, and the
        // claim button stays hidden because the coins were paid.
        waitFor(() -> text(item(sports, R.id.recView, 0).findViewById(R.id.info)).endsWith("1138人参与")
                && item(sports, R.id.recView, 0).findViewById(R.id.commit).getVisibility() != View.VISIBLE);
        assertEquals("30金币", text(sports, R.id.goldNum));
    }

    @Test
    public void playerCountsDownInOrderPausesAndAsksOnBack() {
        Activity sports = sportsFromGold();
        item(sports, R.id.recView, 1).performClick();
        Activity detail = next(sports);
        assertEquals("腹部燃脂", text(detail, R.id.name));
        DoActionActivity p = startPlayer(detail);

        // 3-s ready, then the first action's own countdown
        assertEquals("1/3 卷腹", text(p, R.id.title));
        // The ready counter starts at 3 and reads 0 after three seconds; the fourth second hides
        // it, and the action starts with its full 40 s.
        tick(3);
        assertEquals("0", text(p, R.id.readyText));
        tick(1);
        assertEquals(View.GONE, p.findViewById(R.id.layReady).getVisibility());
        assertEquals("00:40", text(p, R.id.countDown));
        assertEquals("平板支撑", text(p, R.id.nextTitle));
        // The first action has no previous one.
        assertTrue(!p.findViewById(R.id.previous).isEnabled());
        tick(2);
        assertEquals("00:38", text(p, R.id.countDown));

        // pause holds the clock, play resumes it
        click(p.findViewById(R.id.pause));
        tick(5);
        assertEquals("00:38", text(p, R.id.countDown));
        // Two action seconds played; ready and paused seconds are not added.
        assertEquals("00:00:02", text(p, R.id.totalTime));
        // click rather than performClick: pause, play, next and previous pass through the app's
        // 500 ms click guard.
        click(p.findViewById(R.id.play));
        tick(1);
        assertEquals("00:37", text(p, R.id.countDown));

        // next readies the following action, previous goes back one
        click(p.findViewById(R.id.next));
        assertEquals("2/3 平板支撑", text(p, R.id.title));
        assertEquals(View.VISIBLE, p.findViewById(R.id.layReady).getVisibility());
        // Four seconds of ready, then the second action shows its full 30 s.
        tick(4);
        assertEquals("00:30", text(p, R.id.countDown));
        assertTrue(p.findViewById(R.id.previous).isEnabled());
        click(p.findViewById(R.id.previous));
        assertEquals("1/3 卷腹", text(p, R.id.title));
        // Going back restarts the first action from its ready phase: 4 s of ready plus its 40 s
        // bring the player to the second action's ready phase again.
        tick(4 + 40);
        assertEquals("2/3 平板支撑", text(p, R.id.title));
        assertEquals(View.VISIBLE, p.findViewById(R.id.layReady).getVisibility());

        // looking at the action's info pauses; closing it plays on
        click(p.findViewById(R.id.lookInfo));
        SportsInfoDialog info = dialog(p, SportsInfoDialog.class);
        assertEquals("平板支撑", text(info.requireView().findViewById(R.id.name)));
        tick(3);
        // The info sheet holds the clock, so the ready counter has not left its starting 3.
        assertEquals("3", text(p, R.id.readyText));
        info.requireView().findViewById(R.id.commit).performClick();
        idle();
        tick(1);
        assertEquals("2", text(p, R.id.readyText));

        // back asks; "continue" plays on, "end" closes the player
        p.onBackPressed();
        idle();
        ActionBackGoldDialog back = dialog(p, ActionBackGoldDialog.class);
        tick(2);
        // The back dialog holds the clock too.
        assertEquals("2", text(p, R.id.readyText));
        back.requireView().findViewById(R.id.commit).performClick();
        idle();
        tick(1);
        assertEquals("1", text(p, R.id.readyText));
        click(p.findViewById(R.id.pause));
        // Stop opens the same dialog, and its cancel button is the choice that ends the workout.
        click(p.findViewById(R.id.stop));
        dialog(p, ActionBackGoldDialog.class).requireView().findViewById(R.id.cancel).performClick();
        idle();
        assertTrue(p.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's PNG encoder: the share thumbnails stay under the SDK's 64 KB
    public void unclaimedCoinsWaitInTheListAndThePosterIsShared() {
        Activity sports = sportsFromGold();
        // The third workout offers 20 coins; the wait covers the list's load.
        waitFor(() -> text(item(sports, R.id.recView, 2).findViewById(R.id.coin)).equals("+20"));
        item(sports, R.id.recView, 2).performClick();
        Activity detail = next(sports);
        // an action's info sheet also starts the workout
        item(detail, R.id.recView, 0).performClick();
        idle();
        View info = dialog((FragmentActivity) detail, SportsInfoDialog.class).requireView();
        assertEquals("1.头部缓慢向两侧倾斜。", text(info.findViewById(R.id.info)));
        DoActionActivity p = startPlayer(detail, info.findViewById(R.id.commit));
        // Three ready phases of 4 s plus this workout's 80 s of actions.
        tick(4 * 3 + 80);
        ActionCompletedDialog done = dialog(p, ActionCompletedDialog.class);
        waitFor(() -> text(done.requireView().findViewById(R.id.signNum)).equals("今日训练 1 次"));

        // the poster goes to WeChat, which answers through WXEntryActivity
        done.requireView().findViewById(R.id.share1).performClick();
        idle();
        ActionShareDialog share = dialog(p, ActionShareDialog.class);
        // The poster is rendered into the share dialog before it is sent.
        assertNotNull(((ImageView) share.requireView().findViewById(R.id.img)).getDrawable());
        share.requireView().findViewById(R.id.share2).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(p).getClass());

        // closed without claiming: the list offers the claim, once
        done.requireView().findViewById(R.id.close).performClick();
        idle();
        assertTrue(p.isFinishing());
        // Closing without claiming leaves the claim open on the detail screen and, once the list
        // refreshes, on the list row.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.getGold).getVisibility());
        waitFor(() -> item(sports, R.id.recView, 2).findViewById(R.id.commit).getVisibility() == View.VISIBLE);
        item(sports, R.id.recView, 2).findViewById(R.id.commit).performClick();
        // From 0 coins, a balance of 20 means exactly this claim was paid.
        waitFor(() -> "20".equals(NetConstant.getUserinfoBean().getUser().getUse_coin()));
        assertEquals("+20", text(dialog((FragmentActivity) sports, GetGoldDialog.class).requireView().findViewById(R.id.goldNum)));
        idle();
        // Once paid, both the claim button and the coin badge go away.
        assertNotEquals(View.VISIBLE, item(sports, R.id.recView, 2).findViewById(R.id.commit).getVisibility());
        assertNotEquals(View.VISIBLE, item(sports, R.id.recView, 2).findViewById(R.id.coin).getVisibility());
    }

    @Test
    public void aWorkoutWithoutActionsIsRefused() {
        // A bean with a name and an image but no actions, handed straight to the detail screen.
        SportsBean none = new SportsBean();
        none.setName("不存在");
        none.setBig_img("img_sport_big1");
        Activity detail = start(SportsDetailActivity.class, new Intent().putExtra("bean", none));
        detail.findViewById(R.id.commit).performClick();
        // The player opens, finds no actions, finishes itself and shows a toast.
        Activity bad = next(detail);
        assertTrue(bad.isFinishing());
        assertEquals("数据出错", ShadowToast.getTextOfLatestToast());
    }
}
