/*
 * Tests the profile and settings screens, each time after a phone login through MineTestBase. The
 * first test opens MineInfoActivity and steps through BindPay1Activity's checks: an empty name, an
 * empty account, then a confirmation dialog. It then expects the bound account to show and its row
 * to be disabled after a resume. The second goes from About to the FAQ, where an answer expands,
 * and to account deletion. Deletion wants a reason of at least ten characters, and afterwards a
 * new tourist shows the login button again.
 */
package com.ixronia.walk_sport.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cylator.jwjbq.ui.activity.BindPay1Activity;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.activity.AboutActivity;
import com.ixronia.walk_sport.ui.activity.MineInfoActivity;
import com.ixronia.walk_sport.ui.activity.ProblemActivity;
import com.ixronia.walk_sport.ui.activity.ZhuxiaoActivity;
import com.ixronia.walk_sport.ui.dialog.BindPayDialog;
import com.ixronia.walk_sport.ui.dialog.ZhuxiaoDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 46 (profile), 35 (bind Alipay from it), 56 (About) → 55 (FAQ) and 54 (account deletion). */
public class ProfileTest extends MineTestBase {

    @Test
    public void profileBindsAnAlipayAccountAndShowsIt() {
        View mine = mineTab().getView();
        phoneLogin("13800000003");
        mine.findViewById(R.id.toMine).performClick();
        // Builds the profile screen through its controller, so that it can be paused and resumed
        // later.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<MineInfoActivity> info = Robolectric.buildActivity(MineInfoActivity.class, intent).setup();
        // Views are looked up on the decor view, which is kept across the pause and resume.
        View infoView = info.get().getWindow().getDecorView();
        assertEquals("13800000003", text(infoView.findViewById(R.id.mine_phone)));
        assertEquals(NetConstant.getUserinfoBean().getUser().getId(), text(infoView.findViewById(R.id.mine_id)));
        // The row shows the bind prompt while no Alipay account is bound.
        assertEquals("绑定支付宝", text(infoView.findViewById(R.id.mine_name)));

        infoView.findViewById(R.id.mine_name).performClick();
        BindPay1Activity bind = (BindPay1Activity) next(info.get());
        // Checks run in a fixed order: name first, then account.
        bind.findViewById(R.id.binding).performClick(); // nothing typed
        idle();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.editName)).setText("李四");
        // Lets the click guard pass before each new click on the binding button.
        later();
        bind.findViewById(R.id.binding).performClick();
        idle();
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        // Failed checks only toast: no confirmation dialog fragment is added.
        assertTrue(bind.getSupportFragmentManager().getFragments().isEmpty());
        ((EditText) bind.findViewById(R.id.editAccount)).setText("13800000003");
        later();
        bind.findViewById(R.id.binding).performClick();
        idle();
        // The confirmation repeats the typed account and name before anything is sent.
        View confirm = dialog(bind, BindPayDialog.class).getView();
        assertEquals("13800000003", text(confirm.findViewById(R.id.account)));
        assertEquals("李四", text(confirm.findViewById(R.id.name)));
        confirm.findViewById(R.id.commit).performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming reloads the profile, which now shows the bound account.
        info.pause().resume();
        assertEquals("13800000003", text(infoView.findViewById(R.id.mine_name)));
        // Once an account is bound, its row is disabled so it cannot be bound again.
        assertFalse(infoView.findViewById(R.id.mine_name).isEnabled());
    }

    @Test
    public void aboutLeadsToTheFaqAndToAccountDeletion() {
        View mine = mineTab().getView();
        phoneLogin("13800000004");
        // The old id lets the test check later that deletion yields a different tourist.
        String oldId = NetConstant.getUserinfoBean().getUser().getId();
        mine.findViewById(R.id.mineSet2).performClick();
        AboutActivity about = (AboutActivity) next(main);

        about.findViewById(R.id.problem).performClick();
        ProblemActivity faq = (ProblemActivity) next(about);
        assertEquals(View.GONE, faq.findViewById(R.id.info2).getVisibility());
        // Tapping a question expands its answer, which starts out hidden.
        faq.findViewById(R.id.text2).performClick();
        assertEquals(View.VISIBLE, faq.findViewById(R.id.info2).getVisibility());

        about.findViewById(R.id.zhuxiao).performClick();
        ZhuxiaoActivity zhuxiao = (ZhuxiaoActivity) next(about);
        EditText reason = zhuxiao.findViewById(R.id.ed_mark);
        reason.setText("不想用了");
        zhuxiao.findViewById(R.id.commit).performClick();
        idle();
        // The reason "不想用了" is too short, so only a toast appears and no dialog opens.
        assertEquals("请输入注销原因，不少于10个字", ShadowToast.getTextOfLatestToast());
        reason.setText("不想再用这个应用了，谢谢");
        // The counter shows the reason's length of 12 characters against a limit of 200.
        assertEquals("12/200", text(zhuxiao.findViewById(R.id.num)));
        zhuxiao.findViewById(R.id.commit).performClick();
        idle();
        // Deletion goes ahead only after the dialog is confirmed.
        dialog(zhuxiao, ZhuxiaoDialog.class).getView().findViewById(R.id.commit).performClick();
        waitFor(zhuxiao::isFinishing);
        assertFalse(NetConstant.isNotTourist());
        // After deletion the user is a tourist again, but with a new id, so the old account is not
        // reused.
        assertFalse(oldId.equals(NetConstant.getUserinfoBean().getUser().getId()));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.login).getVisibility());
    }
}
