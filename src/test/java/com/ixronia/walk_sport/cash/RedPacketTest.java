/*
 * Covers the red packet offered on the Mine tab and on the cash screen. A tap opens the packet
 * dialog, its commit starts a reward video, and a GIF dialog plays; then either the bind dialog or
 * the payout dialog follows, depending on whether a payee account is bound. waitRunning polls
 * while advancing the main looper in 200 ms steps, because the video and the GIF frames wait on
 * the clock. claim and playGif hold the steps both tests repeat. Each test claims once without an
 * account, binds one through the bind activity, claims again and checks a balance of 0.60.
 */
package com.ixronia.walk_sport.cash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.cylator.jwjbq.ui.activity.BindPay1Activity;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.mine.MineTestBase;
import com.ixronia.walk_sport.ui.activity.gold.CashActivity;
import com.ixronia.walk_sport.ui.dialog.BindPayDialog;
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog;
import com.ixronia.walk_sport.ui.dialog.CashHongbaoDialog1;
import com.ixronia.walk_sport.ui.dialog.gold.BindDialog;
import com.ixronia.walk_sport.ui.fragment.Minefragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 32: the Mine tab's red packet — reward video, GIF, then the payout (bind first when no account is bound). */
public class RedPacketTest extends MineTestBase {

    /** Like waitFor, but lets the clock run too (the ad stand-in and the GIF frames are timed). */
    private static void waitRunning(java.util.function.BooleanSupplier cond) {
        // Each poll first advances the clock 200 ms, so timers due in that window fire before the
        // condition is checked.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return cond.getAsBoolean();
        });
    }

    private void claim(Minefragment mine) {
        later();
        mine.getView().findViewById(R.id.postCash).performClick();
        idle();
        later();
        dialog(main, CashHongbaoDialog.class).getView().findViewById(R.id.commit).performClick();
    }

    /**
     * Waits for the GIF dialog after the video, then lets the GIF play: on a device the dialog's window becomes
     * visible and so does the drawable; Robolectric never makes a dialog window visible.
     */
    private static void playGif() {
        // Three things must hold at once: the latest dialog is an AlertDialog, it is showing, and
        // its image holds a GifDrawable, which can arrive after the dialog opens.
        waitRunning(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img)).getDrawable() instanceof GifDrawable);
        ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img)).getDrawable().setVisible(true, true);
    }

    private boolean shown(Minefragment mine, Class<?> cls) {
        // On the Mine tab the bind and payout dialogs are child fragments of the fragment itself,
        // not of the activity.
        return mine.getChildFragmentManager().getFragments().stream().anyMatch(cls::isInstance);
    }

    @Test
    public void redPacketPaysOutAfterTheVideoOnceAnAccountIsBound() {
        Minefragment mine = mineTab();
        phoneLogin("13800000005");
        View view = mine.getView();
        // The red packet area is polled because it becomes visible only after the login completes.
        waitFor(() -> view.findViewById(R.id.layHongbao).getVisibility() == View.VISIBLE);
        assertEquals("立即提现", text(view.findViewById(R.id.postCash)));

        claim(mine);
        playGif();
        // No account is bound yet, so the video is followed by the bind dialog.
        waitRunning(() -> shown(mine, BindDialog.class));
        dialog(main, BindDialog.class).getView().findViewById(R.id.btn1).performClick();
        BindPay1Activity bind = (BindPay1Activity) next(main);
        ((EditText) bind.findViewById(R.id.editName)).setText("王五");
        ((EditText) bind.findViewById(R.id.editAccount)).setText("13800000005");
        bind.findViewById(R.id.binding).performClick();
        idle();
        dialog(bind, BindPayDialog.class).getView().findViewById(R.id.commit).performClick();
        waitFor(bind::isFinishing);

        claim(mine);
        playGif();
        waitRunning(() -> shown(mine, CashHongbaoDialog1.class));
        // The payout appears both in the cached user bean and in the tab's money label.
        assertEquals("0.60", NetConstant.getUserinfoBean().getUser().getUse_money());
        assertEquals("0.60", text(view.findViewById(R.id.moneyNum)));
    }

    @Test
    public void cashScreenRedPacketAsksForAnAccountThenPays() {
        CashActivity cash = openCash("13800000007");
        // The cash screen fetches its red packet data first, and the packet area is tapped only
        // after that bean is set.
        waitFor(() -> cash.getCashHongbaoBean() != null);
        // claim is a Runnable so the same tap, commit and GIF steps run both before and after
        // binding.
        Runnable claim = () -> {
            cash.findViewById(R.id.layHongbao1).performClick();
            idle();
            dialog(cash, CashHongbaoDialog.class).getView().findViewById(R.id.commit).performClick();
            playGif();
        };
        claim.run();
        waitRunning(() -> cash.getSupportFragmentManager().getFragments().stream().anyMatch(BindDialog.class::isInstance));
        dialog(cash, BindDialog.class).getView().findViewById(R.id.btn1).performClick();
        BindPay1Activity bind = (BindPay1Activity) next(cash);
        ((EditText) bind.findViewById(R.id.editName)).setText("钱七");
        ((EditText) bind.findViewById(R.id.editAccount)).setText("13800000007");
        bind.findViewById(R.id.binding).performClick();
        idle();
        dialog(bind, BindPayDialog.class).getView().findViewById(R.id.commit).performClick();
        waitFor(bind::isFinishing);
        // As in the withdrawal test, the bind result 2002 is handed to the cash screen by hand.
        shadowOf(cash).receiveResult(bind.getIntent(), 2002, null);

        later();
        claim.run();
        waitRunning(() -> cash.getSupportFragmentManager().getFragments().stream().anyMatch(CashHongbaoDialog1.class::isInstance));
        // The payout appears in the cash screen's balance.
        assertEquals("0.60", text(cash.findViewById(R.id.cash_balance)));
    }
}
