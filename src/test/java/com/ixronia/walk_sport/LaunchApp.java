package com.ixronia.walk_sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The app's start, as its host does it: starts the backend stand-in on loopback, creates the launcher
 * activity from the manifest, runs the main looper, starts each activity the app asks for, and writes a
 * PNG of every window to target/screenshots. -Dsteps="同意,..." clicks, in order, a view with that text.
 * Run: mvn test -Dtest=LaunchApp -Dsteps=同意并继续
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private final File dir = new File(System.getProperty("screenshots", "target/screenshots"));
    private int shot;

    @Test
    public void launch() throws Exception {
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("wx.api.url", "http://127.0.0.1:" + server.port() + "/");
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
        for (int round = 0; round < 80; round++) {
            run(250);
            Activity top = activities.get(activities.size() - 1);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null) {
                activities.add(build(next));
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
        return Robolectric.buildActivity(cls, intent).setup().get();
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
            View found = AppTest.withText(wm.getRootView(names[i]), text);
            if (found != null) return found;
        }
        return null;
    }

    private void shootWindows(Activity top) throws Exception {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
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
