package com.ixronia.walk_sport.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.net.HttpMain;
import com.ixronia.walk_sport.ui.activity.WebViewActivity;
import com.ixronia.walk_sport.ui.activity.gold.GoldLotteryActivity;
import com.ixronia.walk_sport.ui.activity.gold.InvitationActivity;
import com.ixronia.walk_sport.ui.activity.gold.MiningActivity;
import com.ixronia.walk_sport.ui.dialog.LoginDialog;
import com.ixronia.walk_sport.ui.dialog.WXImgUrlDialog;
import com.ixronia.walk_sport.ui.dialog.gold.ShareDialog;
import com.zaltario.weather_week.ui.dialog.zhuan.GetMineDialog;
import com.zaltario.weather_week.ui.dialog.zhuan.MineCradDialog;
import com.zaltario.weather_week.ui.dialog.zhuan.MineToGoldDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The gold tab's web pages and their bridges: jobs 28 (mining), 27 (gold lottery), 24 (invite friends). */
public class PagesTest extends GoldBase {

    /** 28: ore grows with time; collecting it pays coins shown in the three dialogs (after their ads) and on the gold tab. */
    @Test
    public void miningCollectsOre() throws Exception {
        openGold();
        tapTask("58", R.id.item);
        MiningActivity a = (MiningActivity) nextFromGold();
        WebView web = a.findViewById(R.id.webView);
        assertEquals(NetConstant.BASE_URL + "Walk/Room/mining?uid=" + uid(), shadowOf(web).getLastLoadedUrl());
        assertEquals("矿石还在开采中", page("Walk/Room/collect?uid=" + uid()).get("msg").getAsString());

        BackendServer.advance(30 * 60_000);
        JsonObject d = page("Walk/Room/collect?uid=" + uid()).getAsJsonObject("data");
        assertEquals(3, d.get("ore").getAsInt());
        js(web, "updateGold", d.get("use_coin").getAsString(), d.get("use_money").getAsString());
        js(web, "showGetMineDialog", "3");
        js(web, "showExchangeDialog", d.get("coin").getAsString());
        js(web, "showCardDialog", "2", "产出时间缩短");
        GetMineDialog mine = dialog(a, GetMineDialog.class);
        assertEquals("恭喜获得幸运金矿3g", text(mine.requireView().findViewById(R.id.info)));
        assertEquals("+15金币", text(dialog(a, MineToGoldDialog.class).requireView().findViewById(R.id.num)));
        MineCradDialog card = dialog(a, MineCradDialog.class);
        assertEquals("时光卡", text(card.requireView().findViewById(R.id.name)));
        waitFor(() -> mine.requireView().findViewById(R.id.close_img).getVisibility() == View.VISIBLE);
        assertEquals("15", goldShown());
    }

    /** 27: the page from the task list; a draw needs 100 coins, its result is saved and shown; a share calls the page back; login and links open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's PNG encoder: the share thumbnails stay under the SDK's 64 KB
    public void goldLotteryPage() throws Exception {
        openGold();
        tapTask("53", R.id.item);
        GoldLotteryActivity a = (GoldLotteryActivity) nextFromGold();
        WebView web = a.findViewById(R.id.webView);
        assertEquals("http://walk.example/Walk/Index/lottery?uid=" + uid(), shadowOf(web).getLastLoadedUrl());
        assertEquals("金币不足100，无法抽奖", page("Walk/Index/lottery_draw?uid=" + uid()).get("msg").getAsString());

        for (int i = 0; i < 3; i++) page("Walk/Box/open?uid=" + uid() + "&share=0");
        JsonObject d = page("Walk/Index/lottery_draw?uid=" + uid()).getAsJsonObject("data");
        js(web, "saveGlod", d.get("use_coin").getAsString(), d.get("use_money").getAsString());
        assertEquals(d.get("use_coin").getAsString(), text(a.findViewById(R.id.mine_gold)));
        assertEquals(d.get("use_coin").getAsString(), goldShown());

        js(web, "share", "http://img.example/static/lottery.png");
        View sheet = dialog(a, WXImgUrlDialog.class).requireView();
        waitFor(() -> ((ImageView) sheet.findViewById(R.id.img)).getDrawable() != null); // the image has loaded
        sheet.findViewById(R.id.weixin).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(a).getClass());
        assertEquals("javascript:callbackShare()", shadowOf(web).getLastLoadedUrl());
        js(web, "login");
        dialog(a, LoginDialog.class);
        js(web, "toActivity", "http://walk.example/Index/Index/walk_agreement", "规则");
        assertEquals(WebViewActivity.class, next(a).getClass());
    }

    /** 24: the invite page opens with the user's id; a share from its button makes the task claimable; the page's share() offers the sheet too. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's PNG encoder: the share thumbnails stay under the SDK's 64 KB
    public void inviteFriends() {
        openGold();
        tapTask("6", R.id.item);
        InvitationActivity a = (InvitationActivity) nextFromGold();
        WebView web = a.findViewById(R.id.webView);
        assertEquals(NetConstant.BASE_URL + "Walk/Index/invite?uid=" + uid(), shadowOf(web).getLastLoadedUrl());
        a.titleBar.getRightImage().performClick();
        idle();
        dialog(a, ShareDialog.class).requireView().findViewById(R.id.share1).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(a).getClass());
        waitFor(() -> HttpMain.get_tasklist().subscribeOn(Schedulers.io()).blockingFirst().getData().stream()
                .anyMatch(t -> t.getId().equals("6") && t.getStatus() == 1));
        js(web, "share");
        dialog(a, ShareDialog.class);
    }
}
