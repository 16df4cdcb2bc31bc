/*
 * Plays the idiom challenge and the lucky wheel from the gold tab. idiom() opens the challenge,
 * waits for its three questions and taps start; answer() turns the current question's 1-based
 * answer into a row index and taps that row or the next one, wrapping over three options. The
 * wheel test draws ten times, clearing the last result before each draw so it can tell when the
 * server's new result arrives. Each draw checks the wheel's rotation, the prize dialog and the
 * counters, and at the end an eleventh draw must be refused.
 */
package com.ixronia.walk_sport.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.ChangeGoldBean;
import com.ixronia.walk_sport.common.bean.IdiomBean;
import com.ixronia.walk_sport.ui.activity.gold.IdiomActivity;
import com.ixronia.walk_sport.ui.activity.gold.LotteryActivity;
import com.ixronia.walk_sport.ui.dialog.gold.EmptyLotteryDialog;
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog;
import com.ixronia.walk_sport.ui.dialog.gold.Idiom1Dialog;
import com.ixronia.walk_sport.ui.dialog.gold.Idiom2Dialog;
import com.ixronia.walk_sport.ui.dialog.gold.Idiom3Dialog;
import com.ixronia.walk_sport.widget.wheelsruflibrary.view.WheelSurfView;

import org.junit.Test;

import java.time.Duration;

/** Jobs 25 (idiom challenge) and 26 (lucky wheel), with 34 (coin reward popup). */
public class GamesTest extends GoldBase {

    private IdiomActivity idiom() {
        tapTask("7", R.id.commit);
        IdiomActivity a = (IdiomActivity) nextFromGold();
        // The start button is tapped only after all three questions have loaded.
        waitFor(() -> a.getQuestionList().size() == 3);
        a.findViewById(R.id.start).performClick();
        idle();
        return a;
    }

    /** Answers the current level: the right option or a wrong one. */
    private static void answer(IdiomActivity a, boolean right) {
        IdiomBean.DataBean q = a.getQuestionList().get(a.getIndex());
        // The answer is 1-based: "2" gives row 1 and a wrong pick of (1 + 1) % 3 = 2; an answer of
        // "3" makes the wrong pick wrap to row 0.
        int ok = Integer.parseInt(q.getAnswer()) - 1;
        row((RecyclerView) a.findViewById(R.id.recView), right ? ok : (ok + 1) % 3).findViewById(R.id.item).performClick();
    }

    /** 25: a wrong answer pays nothing and ends the round; a right one, then "stop and take", pays that level's coins. */
    @Test
    public void idiomRightPaysWrongDoesNot() {
        openGold();
        IdiomActivity a = idiom();
        answer(a, false);
        Idiom1Dialog wrong = waitDialog(a, Idiom1Dialog.class);
        assertEquals("看视频挑战下一关", text(wrong.requireView().findViewById(R.id.text)));
        wrong.requireView().findViewById(R.id.close).performClick();
        idle();
        assertTrue(a.isFinishing());
        // A wrong answer followed by close leaves the balance at 0.
        assertEquals(0, coins());

        IdiomActivity b = idiom();
        // The first level is worth 30 coins, which the right answer below then pays.
        assertEquals("+30", text(b.findViewById(R.id.gold1)));
        answer(b, true);
        Idiom2Dialog right = waitDialog(b, Idiom2Dialog.class);
        assertEquals("结束闯关，领取金币+30", text(right.requireView().findViewById(R.id.gold2)));
        right.requireView().findViewById(R.id.lay_gold).performClick();
        Idiom3Dialog paid = waitDialog(b, Idiom3Dialog.class);
        assertEquals("+30", text(paid.requireView().findViewById(R.id.gold)));
        assertEquals("30", text(b.findViewById(R.id.goldNum)));
        assertEquals("30", goldShown());
    }

    /** 26: each draw turns the wheel to the piece of the server's result and shows that result; coins follow; 10 a period. */
    @Test
    public void wheelStopsOnServerPrize() {
        openGold();
        tapTask("8", R.id.commit);
        LotteryActivity a = (LotteryActivity) nextFromGold();
        waitFor(() -> text(a.findViewById(R.id.lottery_num)).equals("本时段抽奖剩余10次机会，今日已抽0次"));
        WheelSurfView wheel = a.findViewById(R.id.wheelSurfView);
        boolean won = false;
        for (int i = 0; i < 10; i++) {
            // Clearing the bean means the wait below can end only on this draw's response, not on
            // the previous one.
            a.setChangeGoldBean(null);
            // Tapping child 2 of the wheel view draws, and child 1 is the part that rotates.
            wheel.getChildAt(2).performClick();
            waitFor(() -> a.getChangeGoldBean() != null);
            ChangeGoldBean.DataBean b = a.getChangeGoldBean().getData();
            // Five seconds let the spin finish before the rotation is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // A stop of 1 maps to piece 0, a stop of 2 to piece 2, and any other value to piece 1.
            int piece = b.getStop() == 1 ? 0 : b.getStop() == 2 ? 2 : 1;
            // Each piece spans 60 degrees and is reached by turning backwards: piece 2 expects
            // (360 − 120) % 360 = 240 and piece 0 expects 0; the rotation is reduced mod 360
            // because the spin adds whole turns.
            assertEquals((360 - piece * 60) % 360, Math.round(wheel.getChildAt(1).getRotation()) % 360);
            if (b.getStop() == 2) {
                // A stop of 2 is the empty piece, reported with coins of -1 and closed through the
                // empty dialog.
                assertEquals("-1", b.getCoin());
                dialog(a, EmptyLotteryDialog.class).requireView().findViewById(R.id.close).performClick();
            } else {
                GetGoldDialog d = dialog(a, GetGoldDialog.class);
                assertEquals("+" + b.getCoin(), text(d.requireView().findViewById(R.id.goldNum)));
                d.requireView().findViewById(R.id.close_img).performClick();
                won = true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After every draw, both the wheel screen and the gold tab show the server's use_coin.
            assertEquals(b.getUse_coin(), text(a.findViewById(R.id.home_gold_number)));
            assertEquals(b.getUse_coin(), goldShown());
            // After draw i the label shows 9 − i left and i + 1 drawn; the first draw gives 9 and
            // 1.
            assertEquals("本时段抽奖剩余" + (9 - i) + "次机会，今日已抽" + (i + 1) + "次", text(a.findViewById(R.id.lottery_num)));
        }
        // At least one of the ten draws must pay coins.
        assertTrue("a win within 10 draws", won);
        // the period's 10 draws are used up: the server refuses an 11th and the wheel stays
        float at = wheel.getChildAt(1).getRotation();
        wheel.getChildAt(2).performClick();
        waitFor(() -> "本时段抽奖次数已用完，请稍后再来".equals(toast()));
        // The rotation must not change by more than 0.01 degrees after the refused draw.
        assertEquals(at, wheel.getChildAt(1).getRotation(), 0.01f);
    }
}
