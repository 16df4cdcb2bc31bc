/*
 * Covers three coin tasks reached from the gold tab: the timed exercise plans, the step-target
 * reward and the answer challenge. The tests change state outside the UI to reach each case:
 * BackendServer.advance moves the server clock past a plan's countdown, a saved StepDataBean gives
 * today 3200 steps, and three box opens through page() raise the balance enough to enter the
 * challenge. The main looper is advanced by hand wherever a countdown drives the screen.
 */
package com.ixronia.walk_sport.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.StepDataBean;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.activity.gold.AnswerChallengeActivity;
import com.ixronia.walk_sport.ui.activity.gold.ExerciseDayActivity;
import com.ixronia.walk_sport.ui.activity.gold.StepGoldActivity;
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog1;
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog2;
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog3;
import com.ixronia.walk_sport.ui.dialog.gold.AnswerChallengeDialog4;
import com.ixronia.walk_sport.ui.dialog.gold.DayHintDialog;
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog;

import java.time.Duration;

import org.joda.time.LocalDate;
import org.junit.Test;

import backend.BackendServer;

/** Jobs 20 (daily exercise plan), 23 (target-step coins), 29 (answer challenge). */
public class DailyTest extends GoldBase {

    /** 20: the plans and the list ad show; a plan starts a countdown, a second one can't start meanwhile; once the time is up it pays once. */
    @Test
    public void exercisePlanRunsThenPays() {
        openGold();
        tapTask("55", R.id.item);
        ExerciseDayActivity a = (ExerciseDayActivity) nextFromGold();
        RecyclerView list = a.findViewById(R.id.rec_view);
        // The list has four rows, and the ad sits in row 1 with two child views.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        ViewGroup ad = row(list, 1).findViewById(R.id.ad_view);   // the list ad, in the second plan's row
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(2, ad.getChildCount());
        // The right button opens the hint dialog, which is dismissed before a plan is started.
        a.findViewById(R.id.right_button).performClick();
        idle();
        dialog(a, DayHintDialog.class).dismiss();
        row(list, 0).findViewById(R.id.commit).performClick();
        // Starting the first plan changes that row's button to the in-progress label and reveals
        // the exchange text.
        waitFor(() -> text(row(list, 0).findViewById(R.id.commit)).equals("运动中"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.home_step_exchange_text).getVisibility());
        row(list, 1).findViewById(R.id.commit).performClick();
        // A second plan tapped while one is running is refused with a toast.
        waitFor(() -> "请先完成正在进行的运动".equals(toast()));
        // The screen is closed so the next open reloads the list after the server clock has moved.
        a.finish();

        // 6 × 60 000 ms is six minutes on the server clock, past the plan's countdown, so the row
        // then offers its reward.
        BackendServer.advance(6 * 60_000);
        tapTask("55", R.id.item);
        ExerciseDayActivity b = (ExerciseDayActivity) nextFromGold();
        RecyclerView again = b.findViewById(R.id.rec_view);
        waitFor(() -> again.getAdapter().getItemCount() == 4 && text(row(again, 0).findViewById(R.id.commit)).equals("去领取"));
        row(again, 0).findViewById(R.id.commit).performClick();
        GetGoldDialog g = waitDialog(b, GetGoldDialog.class);
        assertEquals("+30", text(g.requireView().findViewById(R.id.goldNum)));
        assertEquals("已完成", text(row(again, 0).findViewById(R.id.commit)));
        // The plan's 30 coins reach the gold tab, starting from a zero balance.
        assertEquals("30", goldShown());
        // the phone is turned: the reward dialog comes back with its coins
        ExerciseDayActivity turned = recreate(b);
        // The dialog found on the recreated activity must still show +30.
        assertEquals("+30", text(dialog(turned, GetGoldDialog.class).requireView().findViewById(R.id.goldNum)));
    }

    /** 23: with today's steps past the first target its coins can be taken once and the gold tab shows them; the next target waits for more steps. */
    @Test
    public void targetStepsPayOnce() {
        // Saves a record dated today with 3200 steps, which passes the first 3000-step target.
        new StepDataBean(3200, new LocalDate().toString(), "", 3000).save();
        openGold();
        tapTask("61", R.id.item);
        StepGoldActivity a = (StepGoldActivity) nextFromGold();
        View commit = a.findViewById(R.id.commit);
        // The button starts disabled and is enabled only once the screen has loaded the step data,
        // so it is polled.
        waitFor(() -> commit.isEnabled());
        assertEquals("领取3000步金币奖励", text(commit));
        assertEquals("3200", text(a.findViewById(R.id.nowStep)));
        commit.performClick();
        GetGoldDialog g = waitDialog(a, GetGoldDialog.class);
        assertEquals("+20", text(g.requireView().findViewById(R.id.goldNum)));
        assertEquals("20", text(a.findViewById(R.id.dayGold)));
        // After the claim the button is disabled and names the next target, 6000 steps, which 3200
        // does not reach.
        assertFalse(commit.isEnabled());
        assertEquals("完成6000步可以领取金币", text(commit));
        assertEquals("20", goldShown());
    }

    /** 29: with under 100 coins the challenge closes; a right answer pays, a wrong one deducts and a video refunds it; an unanswered one times out. */
    @Test
    public void answerChallenge() throws Exception {
        openGold();
        tapTask("59", R.id.item);
        AnswerChallengeActivity poor = (AnswerChallengeActivity) nextFromGold();
        // With no coins the challenge shows a dialog, and dismissing it closes the screen.
        waitDialog(poor, AnswerChallengeDialog3.class).dismiss();
        idle();
        assertTrue(poor.isFinishing());

        JsonObject d = null;
        // Only the last of the three responses is applied to the cached user, since each carries
        // the running balance.
        for (int i = 0; i < 3; i++) d = page("Walk/Box/open?uid=" + uid() + "&share=0").getAsJsonObject("data");
        NetConstant.updateGold(d.get("use_coin").getAsString(), d.get("use_money").getAsString());
        int start = coins();
        tapTask("59", R.id.item);
        AnswerChallengeActivity a = (AnswerChallengeActivity) nextFromGold();
        RecyclerView options = a.findViewById(R.id.recView);
        waitFor(() -> options.getAdapter().getItemCount() == 4);
        assertEquals("1/20", text(a.findViewById(R.id.index)));
        // After its prefix, the answer label starts with the right option letter; subtracting 'A'
        // gives the row, so 'C' gives row 2.
        String right = text(a.findViewById(R.id.answer)).substring("正确答案：".length());
        row(options, right.charAt(0) - 'A').findViewById(R.id.item).performClick();
        AnswerChallengeDialog1 ok = waitDialog(a, AnswerChallengeDialog1.class);
        assertEquals("+20", text(ok.requireView().findViewById(R.id.goldNum)));
        // A right answer pays 20, so the screen shows start + 20.
        assertEquals(String.valueOf(start + 20), text(a.findViewById(R.id.goldNum)));
        ok.dismiss();
        waitFor(() -> text(a.findViewById(R.id.index)).equals("2/20"));

        String right2 = text(a.findViewById(R.id.answer)).substring("正确答案：".length());
        // (index + 1) % 4 always picks a different option and wraps around; a right answer of 'D'
        // (row 3) taps row 0.
        row(options, (right2.charAt(0) - 'A' + 1) % 4).findViewById(R.id.item).performClick();
        AnswerChallengeDialog2 wrong = waitDialog(a, AnswerChallengeDialog2.class);
        // The wrong answer deducts 10 from start + 20, leaving start + 10; the video started by
        // commit refunds it, back to start + 20.
        assertEquals(String.valueOf(start + 10), text(a.findViewById(R.id.goldNum)));
        wrong.requireView().findViewById(R.id.commit).performClick();
        waitFor(() -> text(a.findViewById(R.id.goldNum)).equals(String.valueOf(start + 20)));
        waitFor(() -> text(a.findViewById(R.id.index)).equals("3/20"));
        assertEquals(String.valueOf(start + 20), goldShown());

        // left unanswered: the countdown shows, and at its end the question is given up and the next one offered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second into the new question the countdown shows 19, so it counts down from 20.
        assertEquals("19", text(a.findViewById(R.id.time)));
        // Twenty more seconds run past the countdown's end, so the time-up dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AnswerChallengeDialog4 timeUp = waitDialog(a, AnswerChallengeDialog4.class);
        timeUp.requireView().findViewById(R.id.commit).performClick();
        waitFor(() -> text(a.findViewById(R.id.index)).equals("4/20"));
    }
}
