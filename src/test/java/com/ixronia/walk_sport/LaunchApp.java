package com.ixronia.walk_sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import wechat.WeChat;

/**
 * The app's start, as its host does it: starts the backend stand-in on loopback, creates the launcher
 * activity from the manifest, runs the main looper, starts each activity the app asks for, and writes a
 * PNG of every window to target/screenshots. -Dsteps="同意,..." clicks, in order, a view with that text
 * (or, written @name, the view with that id).
 * Run: mvn test -Dtest=LaunchApp -Dsteps=同意并继续
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private final File dir = new File(System.getProperty("screenshots", "target/screenshots"));
    private int shot;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Test
    public void launch() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("wx.api.url", "http://127.0.0.1:" + server.port() + "/");
        WeChat.install();
        // a device has an ANDROID_ID, which the logins send when no OAID is cached (as AppTest sets it)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        dir.mkdirs();
        // A phone delivers the sticky network state to each receiver as it registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        List<Activity> activities = new ArrayList<>();
        activities.add(build(intent));
        List<String> steps = new ArrayList<>(List.of(System.getProperty("steps", "").split(",")));
        steps.removeIf(String::isEmpty);
        int quiet = 0;
        Activity away = null; // the app's activity while WeChat is up
        for (int round = 0; round < 80; round++) {
            run(250);
            Activity top = activities.get(activities.size() - 1);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && WeChat.handles(next)) { // another program: the app waits in the background for its answer
                away = top;
                controllers.get(top).pause();
                WeChat.answer(next);
                continue;
            }
            if (away != null && top.isFinishing()) { // WXEntryActivity is done: back to the app
                activities.remove(top);
                controllers.remove(top).pause().stop().destroy();
                controllers.get(away).resume();
                away = null;
                continue;
            }
            // As a phone does: a finished activity is destroyed wherever it stands, so its window goes;
            // an activity covered by a new one is paused and stopped, and comes back when the top one closes.
            for (Activity a : new ArrayList<>(activities)) {
                if (!a.isFinishing() || a == away) continue;
                ActivityController<?> c = controllers.remove(a);
                if (a == top) c.pause().stop();
                c.destroy();
                activities.remove(a);
            }
            if (next != null) {
                if (away == null && activities.contains(top)) controllers.get(top).pause().stop();
                activities.add(build(next));
                quiet = 0;
                continue;
            }
            if (activities.isEmpty()) break;
            if (top.isFinishing()) {
                controllers.get(activities.get(activities.size() - 1)).restart().resume();
                quiet = 0;
                continue;
            }
            if (++quiet < 6) continue; // timers and network replies come in meanwhile
            shootWindows(top);
            if (steps.isEmpty()) break;
            String step = steps.remove(0);
            View view = findInWindows(step);
            System.out.println("[launch] click '" + step + "': " + (view != null ? "done" : "not found"));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view != null) view.performClick();
            quiet = 0;
        }
        server.stop();
    }

    private Activity build(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[launch] start " + cls.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    private void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private View findInWindows(String text) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = wm.getRootView(names[i]);
            View found = text.startsWith("@") // a view without text, by its id: @xieyi
                    ? root.findViewById(root.getResources().getIdentifier(text.substring(1), "id", root.getContext().getPackageName()))
                    : AppTest.withText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private void shootWindows(Activity top) throws Exception {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // A phone draws frame after frame: a view that adds children while it draws shows them from the next one.
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root.getWidth() > 0 && root.getHeight() > 0)
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        run(50);
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, String.format("%02d-%s-%s.png", ++shot, top.getClass().getSimpleName(),
                    name.replaceAll("[^A-Za-z0-9]+", "_")));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[launch] wrote " + file);
        }
    }
}
