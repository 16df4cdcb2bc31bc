package com.ixronia.walk_sport.mine;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.activity.LoginActivity;
import com.ixronia.walk_sport.ui.activity.gold.CashActivity;
import com.ixronia.walk_sport.ui.dialog.LoginDialog;
import com.ixronia.walk_sport.ui.fragment.Minefragment;


import backend.BackendServer;

/** Shared steps of the Mine-tab and cash tests: the app started on its Mine tab, and a phone login through the UI. */
public abstract class MineTestBase extends AppTest {
    protected MainActivity main;

    /** MainActivity with the gold mode on (as the splash sets it), a tourist made, the Mine tab selected. */
    protected Minefragment mineTab() {
        main = start(MainActivity.class);
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        waitFor(() -> main.getMinefragment() != null && main.getMinefragment().getView() != null);
        return main.getMinefragment();
    }

    /** Mine tab → 登录 → LoginDialog → phone login. */
    protected void phoneLogin(String phone) {
        main.getMinefragment().getView().findViewById(R.id.login).performClick();
        idle();
        phoneLogin(main, phone);
    }

    /** From the shown LoginDialog: phone → LoginActivity, code sent, agreement ticked, logged in. */
    protected static void phoneLogin(FragmentActivity host, String phone) {
        logIn(openPhoneLogin(host), phone);
    }

    /** From the shown LoginDialog: phone → LoginActivity. */
    protected static LoginActivity openPhoneLogin(FragmentActivity host) {
        dialog(host, LoginDialog.class).getView().findViewById(R.id.loginPhone).performClick();
        return (LoginActivity) next(host);
    }

    /** On LoginActivity: code sent, agreement ticked, logged in. */
    protected static void logIn(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        login.findViewById(R.id.get_code).performClick();
        waitFor(() -> !login.findViewById(R.id.get_code).isEnabled()); // code sent
        ((EditText) login.findViewById(R.id.ed_code)).setText(BackendServer.lastSmsCode(phone));
        login.findViewById(R.id.xieyi).performClick();
        login.findViewById(R.id.login).performClick();
        waitFor(NetConstant::isNotTourist);
        assertTrue(login.isFinishing());
    }

    /** A new phone account opens the cash screen from the Mine tab (the amounts loaded). */
    protected CashActivity openCash(String phone) {
        mineTab();
        phoneLogin(phone);
        main.getMinefragment().getView().findViewById(R.id.layGold).performClick();
        CashActivity cash = (CashActivity) next(main);
        waitFor(() -> ((RecyclerView) cash.findViewById(R.id.cash_rec1)).getAdapter().getItemCount() > 0);
        return cash;
    }

    /** Lets the 500 ms double-click guard (OnMultiClickListener, on the wall clock) pass. */
    protected static void later() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }
}
