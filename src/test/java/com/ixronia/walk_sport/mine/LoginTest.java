/*
 * Tests logging in from the Mine tab. Phone login asks for a code, which BackendServer reveals,
 * and it only goes through once the agreement box is ticked. It keeps the tourist's user id and
 * switches the tab to the account view. WeChat login is blocked until the dialog's box is ticked,
 * then goes through WXEntryActivity. The agreement links are clickable spans that open the privacy
 * and agreement pages in web views.
 */
package com.ixronia.walk_sport.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.activity.LoginActivity;
import com.ixronia.walk_sport.ui.activity.WebViewActivity;
import com.ixronia.walk_sport.ui.activity.WebViewCommonActivity;
import com.ixronia.walk_sport.ui.dialog.LoginDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 45 (login by phone code and by WeChat, agreement box), 44 (Mine tab shows the account), 51 (agreement pages). */
public class LoginTest extends MineTestBase {

    @Test
    public void phoneLoginReplacesTheTourist() {
        View mine = mineTab().getView();
        // The tourist id is saved here, to show that phone login upgrades this same user.
        String touristId = NetConstant.getUserinfoBean().getUser().getId();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.login).getVisibility());
        mine.findViewById(R.id.login).performClick();
        idle();
        dialog(main, LoginDialog.class).getView().findViewById(R.id.loginPhone).performClick();
        LoginActivity login = (LoginActivity) next(main);
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800000001");
        login.findViewById(R.id.get_code).performClick();
        // Waits until the code button is disabled, which shows the request succeeded and the
        // 60-second countdown began.
        waitFor(() -> !login.findViewById(R.id.get_code).isEnabled()); // code sent
        assertEquals("60s", text(login.findViewById(R.id.get_code)));
        ((EditText) login.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode("13800000001"));

        // Fails on purpose: the box is not ticked yet, so only the toast appears and the user
        // stays a tourist.
        login.findViewById(R.id.login).performClick(); // agreement box not ticked
        idle();
        assertEquals("您需要同意下方《用户协议》及《隐私政策》才能登录", ShadowToast.getTextOfLatestToast());
        assertFalse(NetConstant.isNotTourist());

        login.findViewById(R.id.xieyi).performClick();
        // Waits past the double-click guard, so that the next login click is not dropped as a
        // repeat.
        later();
        login.findViewById(R.id.login).performClick();
        waitFor(NetConstant::isNotTourist);
        assertTrue(login.isFinishing());
        assertEquals("13800000001", NetConstant.getUserinfoBean().getUser().getMobile());
        // The id is unchanged: the login is bound to the existing tourist, so no new user is made.
        assertEquals(touristId, NetConstant.getUserinfoBean().getUser().getId());
        assertEquals(View.GONE, mine.findViewById(R.id.login).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layMineInfo).getVisibility());
        assertEquals(NetConstant.getUserinfoBean().getUser().getNickname(), text(mine.findViewById(R.id.mineName)));
    }

    @Test
    public void weChatLoginNeedsTheAgreementThenSignsIn() {
        View mine = mineTab().getView();
        mine.findViewById(R.id.login).performClick();
        idle();
        LoginDialog dialog = dialog(main, LoginDialog.class);
        dialog.getView().findViewById(R.id.login_wx).performClick();
        idle();
        // Without the agreement, WeChat login only shows a toast and keeps the dialog open.
        assertEquals("请先同意用户协议和隐私政策！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        dialog.getView().findViewById(R.id.xieyi).performClick();
        // Same wait as before: the login_wx click would otherwise fall inside the guard window
        // opened by the first click.
        later();
        dialog.getView().findViewById(R.id.login_wx).performClick();
        idle();
        // Once the box is ticked, the dialog closes as it sends the WeChat request.
        assertFalse(dialog.isAdded());
        // WeChat answers the auth request with a code, which WXEntryActivity exchanges at sns/* for the profile
        assertEquals(WXEntryActivity.class, next(main).getClass());
        waitFor(NetConstant::isNotTourist);
        // The nickname comes from the WeChat profile exchange, so it starts with "微信用户".
        assertTrue(NetConstant.getUserinfoBean().getUser().getNickname().startsWith("微信用户"));
        assertEquals(NetConstant.getUserinfoBean().getUser().getNickname(), text(mine.findViewById(R.id.mineName)));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        mineTab().getView().findViewById(R.id.login).performClick();
        idle();
        LoginDialog dialog = dialog(main, LoginDialog.class);
        TextView links = dialog.getView().findViewById(R.id.xieyi_text);
        // Reads the clickable spans straight from the text, because clicking the TextView would
        // not pick one span.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // The second span is the privacy policy, which opens WebViewCommonActivity.
        spans[1].onClick(links);
        WebViewCommonActivity<?> page = (WebViewCommonActivity<?>) next(main);
        assertEquals("隐私政策", text(page.titleBar.getTitleTextView()));
        WebView web = page.findViewById(R.id.webView);
        // Only the end of the URL is checked, since the host part comes from configuration.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("Index/Index/walk_privacy"));

        // The login dialog is still shown, so it can open the phone login screen next.
        dialog.getView().findViewById(R.id.loginPhone).performClick();
        LoginActivity login = (LoginActivity) next(main);
        links = login.findViewById(R.id.xieyi_text);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        // The first span on LoginActivity is the user agreement, which opens a separate
        // WebViewActivity.
        WebViewActivity agreement = (WebViewActivity) next(login);
        assertEquals("用户协议", text(agreement.titleBar.getTitleTextView()));
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("Index/Index/walk_agreement"));
    }
}
