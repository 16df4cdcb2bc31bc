package com.ixronia.walk_sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixronia.walk_sport.global.NetConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import wechat.WeChat;

/** Base of the app's tests: a fresh backend stand-in on loopback per test, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    private static final Map<Activity, ActivityController<?>> STARTED = new WeakHashMap<>();
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("wx.api.url", "http://127.0.0.1:" + server.port() + "/");
        WeChat.install();
        // A device has an ANDROID_ID, which the logins send when no OAID is cached; Robolectric has none.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        NetConstant.userinfoBean = null;
        NetConstant.ISADV = 1; // ads and gold mode on, as SplashActivity sets them for any date after its switch
        NetConstant.ISOPENGOLD = 1;
        // A phone delivers the sticky network state to each receiver as it registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        T activity = controller.get();
        STARTED.put(activity, controller);
        idle();
        return activity;
    }

    /** The activity made anew by the system with its saved state, as when the phone is turned. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = STARTED.remove(activity);
        T again = (T) controller.recreate().get();
        STARTED.put(again, controller);
        idle();
        return again;
    }

    /**
     * Starts the activity that {@code from} asked for, as the host would. A request to WeChat goes to
     * its stand-in, which answers with the app's WXEntryActivity: that one is returned, and {@code from},
     * in the background meanwhile, is resumed.
     */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started");
        if (WeChat.handles(intent)) {
            ActivityController<?> app = STARTED.get(from);
            app.pause();
            WeChat.answer(intent);
            Activity entry = next(from);
            app.resume();
            idle();
            return entry;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // the system hands the activity a copy of the intent, its extras written and read again
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            return start(cls, copy);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown dialog fragment of the given type, searched through the activity's fragments. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> cls) {
        T found = find(activity.getSupportFragmentManager(), cls);
        if (found == null) throw new AssertionError(cls.getSimpleName() + " not shown");
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first view under root whose text is the given one. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
