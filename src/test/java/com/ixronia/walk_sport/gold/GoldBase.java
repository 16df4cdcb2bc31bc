/*
 * Test base for the gold tab. openGold starts MainActivity and waits for the user info bean. It
 * then checks the gold tab is visible, selects it, and waits until both the task list and the
 * sign-in list have rows, storing the activity and fragment in main and gold. The list, task, tap
 * and gold-text helpers all read views through gold, so openGold must run before them. The static
 * helpers work outside the fragment: an empty POST to the backend, reflective calls into a
 * WebView's bridge, and the user's id and coins read from NetConstant.
 */
package com.ixronia.walk_sport.gold;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.bean.TaskBean;
import com.ixronia.walk_sport.global.NetConstant;
import com.ixronia.walk_sport.ui.MainActivity;
import com.ixronia.walk_sport.ui.fragment.GoldFragment;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The gold tab as the user reaches it: MainActivity in gold mode, tourist made by the app, gold tab selected. */
abstract class GoldBase extends AppTest {
    protected MainActivity main;
    protected GoldFragment gold;

    protected GoldFragment openGold() {
        main = start(MainActivity.class);
        waitFor(() -> NetConstant.getUserinfoBean() != null);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // A hidden tab stops the test here with a clear message, rather than at a later step.
        if (!nav.getMenu().findItem(R.id.navigation_gold).isVisible()) throw new AssertionError("gold tab hidden in gold mode");
        nav.setSelectedItemId(R.id.navigation_gold);
        idle();
        // If several GoldFragments were present the last one wins; if there are none, gold keeps
        // its earlier value.
        for (Object f : main.getSupportFragmentManager().getFragments())
            if (f instanceof GoldFragment) gold = (GoldFragment) f;
        // Waits for rows in both lists, so that task() and tapTask can find ids as soon as
        // openGold returns.
        waitFor(() -> tasks().size() > 0 && signs().getAdapter().getItemCount() > 0);
        return gold;
    }

    protected RecyclerView signs() {
        return gold.requireView().findViewById(R.id.recSign);
    }

    @SuppressWarnings("unchecked")
    protected List<TaskBean.DataBean> tasks() {
        RecyclerView rv = gold.requireView().findViewById(R.id.rec_task);
        // The unchecked cast assumes rec_task's adapter holds TaskBean.DataBean rows; getData
        // gives the rows the adapter currently holds.
        return ((BaseQuickAdapter<TaskBean.DataBean, ?>) rv.getAdapter()).getData();
    }

    protected TaskBean.DataBean task(String id) {
        // Searches the main list first, then the new-user list; an id in neither throws, so a test
        // asking for an absent task fails at once.
        for (TaskBean.DataBean t : tasks()) if (t.getId().equals(id)) return t;
        RecyclerView rv = gold.requireView().findViewById(R.id.rec_new_task);
        for (Object t : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData())
            if (((TaskBean.DataBean) t).getId().equals(id)) return (TaskBean.DataBean) t;
        throw new AssertionError("no task " + id);
    }

    /** Taps the task row's button (R.id.commit) or the row (R.id.item) as the user would. */
    protected void tapTask(String id, int viewId) {
        TaskBean.DataBean t = task(id);
        // Uses the list the task was found in, so indexOf below returns its position in that same
        // adapter.
        RecyclerView rv = gold.requireView().findViewById(tasks().contains(t) ? R.id.rec_task : R.id.rec_new_task);
        int pos = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().indexOf(t);
        row(rv, pos).findViewById(viewId).performClick();
        idle();
    }

    /** The view of the row at pos, laid out (the list sits in a scroll view). */
    static View row(RecyclerView rv, int pos) {
        // Lays out the list at up to 4000 px wide with unbounded height so every row gets a view
        // holder; otherwise findViewHolderForAdapterPosition may return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected String goldShown() {
        return text(gold.requireView().findViewById(R.id.goldNum));
    }

    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown, so an assertEquals against an expected text
        // fails cleanly instead of throwing.
        return t == null ? null : ShadowToast.getTextOfLatestToast();
    }

    /** Starts the activity the gold tab asked for. */
    protected Activity nextFromGold() {
        return next(main);
    }

    /** Waits until the activity shows a dialog of that type. */
    static <T extends androidx.fragment.app.DialogFragment> T waitDialog(androidx.fragment.app.FragmentActivity a, Class<T> cls) {
        // dialog throws AssertionError while the dialog is absent, and catching it turns each
        // attempt into false; the final call returns the instance once it is found.
        waitFor(() -> {
            try {
                dialog(a, cls);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return dialog(a, cls);
    }

    /** What the app's web page does: a POST to the backend's page action, its JSON reply. */
    static com.google.gson.JsonObject page(String pathAndQuery) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(NetConstant.BASE_URL + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the output stream sends an empty request body before the response is read.
        c.getOutputStream().close();
        // Codes of 400 and above are read from the error stream, so the backend's JSON reply is
        // still parsed instead of getInputStream throwing IOException.
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Calls a method of the page's JavaScript bridge ("android") as the page's script would. */
    static void js(android.webkit.WebView web, String method, String... args) {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        try {
            // Matches on name and argument count only, so every argument is passed as a String and
            // the first matching declared method is the one invoked.
            for (java.lang.reflect.Method m : bridge.getClass().getDeclaredMethods())
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    m.invoke(bridge, (Object[]) args);
                    idle();
                    return;
                }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the bridge method arrives as InvocationTargetException
            // and also surfaces as AssertionError.
            throw new AssertionError(e);
        }
        throw new AssertionError("no bridge method " + method);
    }

    static String uid() {
        return NetConstant.getUserinfoBean().getUser().getId();
    }

    static int coins() {
        // A missing or non-numeric use_coin throws NumberFormatException.
        return Integer.parseInt(NetConstant.getUserinfoBean().getUser().getUse_coin());
    }

    static void noActivity(Activity a) {
        if (shadowOf(a).getNextStartedActivity() != null) throw new AssertionError("unexpected activity");
    }
}
