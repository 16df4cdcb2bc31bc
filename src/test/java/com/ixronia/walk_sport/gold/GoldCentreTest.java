package com.ixronia.walk_sport.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.dialog.gold.DayShareDialog;
import com.ixronia.walk_sport.ui.dialog.gold.GetTaskGoldDialog;
import com.ixronia.walk_sport.ui.dialog.gold.SignGoldDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import wechat.WeChat;

/** Jobs 16 (gold centre, task list), 17 (daily sign-in), 18 (share task), 19 (rate-the-app task). */
public class GoldCentreTest extends GoldBase {

    /** 17: a sign-in pays the first day's coins, shows them and the streak; a second tap the same day is refused. */
    @Test
    public void signInPaysOnceADay() {
        openGold();
        assertEquals("0", goldShown());
        RecyclerView rec = signs();
        int today = -1;
        for (int i = 0; i < rec.getAdapter().getItemCount(); i++)
            if (text(row(rec, i).findViewById(R.id.day)).equals("签到")) today = i;
        assertTrue("today's cell offers the sign-in", today >= 0);
        row(rec, today).performClick();
        waitFor(() -> !goldShown().equals("0"));
        SignGoldDialog d = dialog(main, SignGoldDialog.class);
        assertEquals("+10", text(d.requireView().findViewById(R.id.num)));
        assertEquals("10", goldShown());
        assertEquals("1天", text(gold.requireView().findViewById(R.id.signDay)));
        d.dismiss();
        idle();
        row(rec, today).performClick();
        idle();
        assertEquals("手机系统时间异常！", toast());
        assertEquals("10", goldShown());
    }

    /** 19 then 16: rating the app opens the market, the task becomes claimable, claiming pays once with the reward dialog. */
    @Test
    public void rateTaskThenClaim() {
        openGold();
        tapTask("50", R.id.commit);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        assertEquals(0, task("50").getStatus());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> task("50").getStatus() == 1);
        tapTask("50", R.id.commit);
        waitFor(() -> goldShown().equals("300"));
        GetTaskGoldDialog d = dialog(main, GetTaskGoldDialog.class);
        assertEquals("+300", text(d.requireView().findViewById(R.id.goldNum)));
        d.requireView().findViewById(R.id.commit).performClick();
        idle();
        // the list reloads without the done new-user task: no second claim is offered
        RecyclerView fresh = gold.requireView().findViewById(R.id.rec_new_task);
        waitFor(() -> fresh.getAdapter().getItemCount() == 1);
        assertEquals(300, coins());
    }

    /** 18 then 16: a share through WeChat makes the task claimable; claiming pays its coins. */
    @Test
    public void shareTaskThenClaim() {
        openGold();
        tapTask("51", R.id.commit);
        DayShareDialog d = dialog(main, DayShareDialog.class);
        assertEquals("分享一次即得50金币", text(d.requireView().findViewById(R.id.info1)));
        d.requireView().findViewById(R.id.commit).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(main).getClass());
        waitFor(() -> task("51").getStatus() == 1);
        tapTask("51", R.id.commit);
        waitFor(() -> goldShown().equals("50"));
        assertEquals(50, coins());
    }

    /** 18: without WeChat on the device the share says so and the task stays undone. */
    @Test
    public void shareWithoutWeChat() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(WeChat.PACKAGE);
        openGold();
        tapTask("51", R.id.commit);
        dialog(main, DayShareDialog.class).requireView().findViewById(R.id.commit).performClick();
        idle();
        assertEquals("您的设备未安装微信客户端", toast());
        assertEquals(0, task("51").getStatus());
        assertEquals("0", goldShown());
    }
}
