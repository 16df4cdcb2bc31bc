/*
 * Plays the treasure box page by calling the box-open endpoint through page() and then invoking
 * the page's bridge methods with the returned values, as the web page would. The loop opens boxes
 * until the server refuses, expects that refusal on the sixth attempt, and sums the coins of the
 * five paid opens so the gold tab's total can be compared. After a share, the history and the coin
 * ledger are opened and their rows are checked against the last box's coins.
 */
package com.ixronia.walk_sport.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylator.jwjbq.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.activity.gold.GoldDetailActivity;
import com.ixronia.walk_sport.ui.activity.gold.TreasureBoxActivity;
import com.ixronia.walk_sport.ui.activity.gold.TreasureBoxHisActivity;
import com.ixronia.walk_sport.ui.dialog.gold.BoxRuleDialog;
import com.ixronia.walk_sport.ui.dialog.gold.EmptyBoxDialog;
import com.ixronia.walk_sport.ui.dialog.gold.GetGoldDialog;
import com.ixronia.walk_sport.ui.dialog.gold.ShareBoxDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 21 (treasure box page), 22 (its history) and 30 (coin ledger), with 34 (coin reward popup). */
public class BoxTest extends GoldBase {

    /** 21, 22, 30: five boxes a day pay and show; the sixth is empty; a share calls the page back; history and ledger list them newest first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a device's PNG encoder: the share thumbnails stay under the SDK's 64 KB
    public void boxesPayFiveADayThenHistoryAndLedger() throws Exception {
        openGold();
        tapTask("60", R.id.item);
        TreasureBoxActivity box = (TreasureBoxActivity) nextFromGold();
        WebView web = box.findViewById(R.id.webView);
        // The page loads the box index URL for the current user.
        assertEquals(NetConstant.BASE_URL + "Walk/Box/index?uid=" + uid(), shadowOf(web).getLastLoadedUrl());
        // The title bar's right text opens the rules dialog, which is dismissed before any box is
        // opened.
        box.titleBar.getRightTextView().performClick();
        idle();
        dialog(box, BoxRuleDialog.class).dismiss();

        int total = 0;
        String last = null;
        for (int n = 1; n <= 6; n++) {
            JsonObject r = page("Walk/Box/open?uid=" + uid() + "&share=0");
            // Any code other than 1 counts as a refusal; the assertion allows it only on the sixth
            // open, after five paid ones, and the page's empty-box call follows.
            if (r.get("code").getAsInt() != 1) {
                assertEquals(6, n);
                js(web, "showEmpty");
                dialog(box, EmptyBoxDialog.class).dismiss();
                break;
            }
            JsonObject d = r.getAsJsonObject("data");
            last = d.get("coin").getAsString();
            total += Integer.parseInt(last);
            // The balance fields from the response are pushed first, then showGold opens the
            // reward popup for this box's coins.
            js(web, "updateGold", d.get("use_coin").getAsString(), d.get("use_money").getAsString());
            js(web, "showGold", last);
            GetGoldDialog g = dialog(box, GetGoldDialog.class);
            assertEquals("+" + last, text(g.requireView().findViewById(R.id.goldNum)));
            View close = g.requireView().findViewById(R.id.close_img);
            waitFor(() -> close.getVisibility() == View.VISIBLE); // once the ad has rendered
            close.performClick();
            idle();
        }
        // The tab must show exactly the summed payouts, so the account starts at zero coins; for
        // example, boxes paying 10, 20, 30, 40 and 50 give "150".
        assertEquals(String.valueOf(total), goldShown());

        js(web, "showShare");
        dialog(box, ShareBoxDialog.class).requireView().findViewById(R.id.share1).performClick();
        idle();
        assertEquals(WXEntryActivity.class, next(box).getClass());
        // After the share the activity loads callbackShare into the page.
        assertEquals("javascript:callbackShare()", shadowOf(web).getLastLoadedUrl());

        js(web, "toHis");
        TreasureBoxHisActivity his = (TreasureBoxHisActivity) next(box);
        RecyclerView list = his.findViewById(R.id.recView);
        // The history holds the five paid boxes; row 0 is the newest, the fifth box, with the last
        // box's coins.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("开启第5个宝箱", text(row(list, 0).findViewById(R.id.title)));
        assertEquals("+" + last + "金币", text(row(list, 0).findViewById(R.id.num)));

        gold.requireView().findViewById(R.id.toDetail).performClick();
        GoldDetailActivity ledger = (GoldDetailActivity) nextFromGold();
        RecyclerView rows = ledger.findViewById(R.id.rec_view);
        // Rows 1 to 5 are the five box entries, newest first, so row 1 matches the last box; row 0
        // holds some newer entry.
        waitFor(() -> rows.getAdapter().getItemCount() >= 6);
        assertEquals("天天开宝箱", text(row(rows, 1).findViewById(R.id.info)));
        assertEquals("+" + last, text(row(rows, 1).findViewById(R.id.num)));
        assertEquals("天天开宝箱", text(row(rows, 5).findViewById(R.id.info)));
    }
}
