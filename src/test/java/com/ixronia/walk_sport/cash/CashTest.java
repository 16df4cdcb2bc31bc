/*
 * Drives the cash-withdrawal screen end to end under Robolectric: a test opens the screen for a
 * phone-number account, picks an amount cell from the list adapter, taps the withdraw button and
 * then follows whichever dialog or activity the app shows. The static helpers build on each other:
 * items reads the adapter behind the amount list, row forces a measure and layout so a view holder
 * exists for a position, and withdraw combines both. The first test binds a payee account through
 * the bind activity before a withdrawal goes through, then checks the balance, the shorter amount
 * list and the history row. The second checks what each amount demands (balance, sign-in days, an
 * invite) and the invite dialog's share actions. Both read and write the user bean held by
 * NetConstant, so a balance set in one step carries into the next.
 */
package com.ixronia.walk_sport.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylator.jwjbq.ui.activity.BindPay1Activity;
import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.mine.MineTestBase;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.gold.CashActivity;
import com.ixronia.walk_sport.ui.activity.gold.CashListActivity;
import com.ixronia.walk_sport.ui.adapter.GetCashInfoRecViewAdapter;
import com.ixronia.walk_sport.ui.dialog.BindPayDialog;
import com.ixronia.walk_sport.ui.dialog.InvitationCashDialog2;
import com.ixronia.walk_sport.ui.dialog.InvitationShareImgDialog;
import com.ixronia.walk_sport.ui.dialog.gold.BindDialog;
import com.ixronia.walk_sport.ui.dialog.gold.Cash1Dialog;
import com.ixronia.walk_sport.ui.dialog.gold.CashDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31 (withdraw cash), 33 (withdrawal history), 35 (bind the payee account when asked first). */
public class CashTest extends MineTestBase {

    /**
     * Returns the adapter bound to the amount list; the cast throws a ClassCastException if the
     * list holds another adapter type.
     */
    static GetCashInfoRecViewAdapter items(CashActivity cash) {
        return (GetCashInfoRecViewAdapter) ((RecyclerView) cash.findViewById(R.id.cash_rec1)).getAdapter();
    }

    /** Picks the amount cell showing money and taps the withdraw button. */
    private static void withdraw(CashActivity cash, String money) {
        GetCashInfoRecViewAdapter adapter = items(cash);
        int pos = -1;
        // Scans every cell and keeps the last index whose money text equals the amount exactly, so
        // "0.30" does not match "0.3"; if no cell matches, pos stays -1, row finds no view holder
        // and the click throws a NullPointerException.
        for (int i = 0; i < adapter.getData().size(); i++) if (adapter.getData().get(i).getMoney().equals(money)) pos = i;
        row(cash.findViewById(R.id.cash_rec1), pos).performClick();
        later();
        cash.findViewById(R.id.cash_zhifubao).performClick();
        idle();
    }

    static View row(RecyclerView rv, int pos) {
        // Robolectric gives the RecyclerView no window size, so it is measured at most 1080 pixels
        // wide with unbounded height and then laid out; without this pass
        // findViewHolderForAdapterPosition returns null for rows never bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        // Throws a NullPointerException when pos is outside the adapter's range, because no holder
        // exists for it.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void withdrawalAsksForAnAccountThenLowersTheBalanceAndShowsUnderReview() {
        CashActivity cash = openCash("13800000002");
        // The account starts with 0.30 and six amount cells; the rest of the test depends on both.
        assertEquals("0.30", text(cash.findViewById(R.id.cash_balance)));
        assertEquals(6, items(cash).getData().size());

        withdraw(cash, "0.30"); // no payee account yet: bind first
        // The bind dialog is a fragment, so the test polls the fragment manager rather than the
        // window's dialogs.
        waitFor(() -> cash.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BindDialog));
        dialog(cash, BindDialog.class).getView().findViewById(R.id.btn1).performClick();
        BindPay1Activity bind = (BindPay1Activity) next(cash);
        ((EditText) bind.findViewById(R.id.editName)).setText("张三");
        ((EditText) bind.findViewById(R.id.editAccount)).setText("zhangsan@alipay.example");
        bind.findViewById(R.id.binding).performClick();
        idle();
        dialog(bind, BindPayDialog.class).getView().findViewById(R.id.commit).performClick();
        waitFor(bind::isFinishing);
        // The bind activity finishes with result code 2002, which the cash screen is expected to
        // act on.
        assertEquals(2002, shadowOf(bind).getResultCode());
        // Robolectric does not route a finished activity's result back to its caller, so the test
        // delivers code 2002 itself; the cash screen then reloads its amount list, still with six
        // cells.
        shadowOf(cash).receiveResult(bind.getIntent(), 2002, null);
        waitFor(() -> items(cash).getData().size() == 6);

        // With an account bound, the same amount now goes through: 0.30 − 0.30 = 0.00, both on
        // screen and in the cached user bean.
        withdraw(cash, "0.30");
        waitFor(() -> text(cash.findViewById(R.id.cash_balance)).equals("0.00"));
        assertEquals("0.00", NetConstant.getUserinfoBean().getUser().getUse_money());
        dialog(cash, CashDialog.class);
        waitFor(() -> items(cash).getData().size() == 5); // the new-user amount is gone after use

        cash.findViewById(R.id.cashHis).performClick();
        Activity list = next(cash);
        assertTrue(list instanceof CashListActivity);
        RecyclerView rv = list.findViewById(R.id.rec_view);
        // History loads asynchronously, so the count is polled; exactly one entry means the
        // withdrawal just made is the account's only record.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        // The single row must show the under-review status, the amount with a plus sign and the
        // payee name entered during binding.
        assertNotNull(withText(row(rv, 0), "审核中"));
        assertNotNull(withText(row(rv, 0), "+0.30"));
        assertNotNull(withText(row(rv, 0), "收款人：张三"));
    }

    @Test
    public void eachAmountAsksForWhatItNeeds() {
        CashActivity cash = openCash("13800000002");
        withdraw(cash, "1.00"); // 0.30 on hand
        // 1.00 is more than the 0.30 balance, so the app shows the short-balance dialog instead of
        // starting a withdrawal.
        Cash1Dialog short1 = dialog(cash, Cash1Dialog.class);
        assertEquals("您的金币余额不足，无法进行提现\n参与活动赚取更多金币吧~", text(short1.getView().findViewById(R.id.info)));
        short1.getView().findViewById(R.id.next).performClick();
        // The dialog's next button starts the main screen with the extra jump set to "gold".
        Intent toGold = shadowOf(cash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toGold.getComponent().getClassName());
        assertEquals("gold", toGold.getStringExtra("jump"));

        NetConstant.getUserinfoBean().getUser().setUse_money("20.00"); // as if earned
        // With 20.00 on hand the balance check passes, and 1.00 is refused for too few sign-in
        // days instead; the text is polled because it arrives after a request.
        withdraw(cash, "1.00");
        waitFor(() -> withText(dialog(cash, Cash1Dialog.class).getView(), "签到天数不够") != null);
        dialog(cash, Cash1Dialog.class).dismiss();
        // 5.00 needs an invite instead; the dialog states that one friend is enough.
        withdraw(cash, "5.00");
        InvitationCashDialog2 invite = dialog(cash, InvitationCashDialog2.class);
        assertEquals("邀请1个好友即可提现", text(invite.getView().findViewById(R.id.invitationNum)));
        invite.getView().findViewById(R.id.menu4).performClick(); // copy the invite link
        waitFor(() -> "已复制，快去发送吧~".equals(ShadowToast.getTextOfLatestToast()));
        // The copied link must carry the current user's id as uid on the share path.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString()
                .contains("Walk/Index/atv_share?uid=" + NetConstant.getUserinfoBean().getUser().getId()));
        invite.getView().findViewById(R.id.menu3).performClick(); // the poster, saved to the gallery
        idle();
        dialog(cash, InvitationShareImgDialog.class);
        // The poster is checked through the content resolver's recorded inserts: one whose display
        // name starts with the share prefix shows that the image went to the media store.
        waitFor(() -> shadowOf(cash.getContentResolver()).getInsertStatements().stream()
                .anyMatch(st -> st.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("好友助力_")));
        invite.getView().findViewById(R.id.menu1).performClick(); // the link, sent to a WeChat friend
        idle();
        // Sending to a WeChat friend ends with the WeChat entry activity being started.
        assertEquals(WXEntryActivity.class, next(cash).getClass());
    }
}
