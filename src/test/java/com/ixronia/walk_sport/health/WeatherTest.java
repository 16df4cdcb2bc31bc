/*
 * Runs the weather flow end to end under Robolectric: it first imports the city database through
 * ImportCityService, then opens WeatherActivity and checks its forecast, hourly, life-index and
 * humidity views. The search helper opens CitySearchActivity from the title and waits for its hot
 * list. Picking a district there sets the weather title. The location part turns every provider
 * off to bring up DingweiDialog, then turns GPS on and feeds a city through the amap system
 * properties, which the finally block clears.
 */
package com.ixronia.walk_sport.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.walk_sport.AppTest;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.common.util.HnPrefUtils;
import com.ixronia.walk_sport.common.util.ImportDB;
import com.ixronia.walk_sport.databinding.ActivityCitySearchBinding;
import com.ixronia.walk_sport.databinding.ActivityWeatherBinding;
import com.ixronia.walk_sport.service.ImportCityService;
import com.ixronia.walk_sport.ui.activity.CitySearchActivity;
import com.ixronia.walk_sport.ui.activity.WeatherActivity;
import com.ixronia.walk_sport.ui.dialog.DingweiDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Weather: forecast lists, city search in the imported database, and the located city. */
public class WeatherTest extends AppTest {

    /**
     * Clicks the weather title and builds the activity from the very Intent it started. That way
     * the extras CitySearchActivity gets match what the weather screen sent.
     */
    private static ActivityController<CitySearchActivity> search(WeatherActivity weather) {
        weather.baseBind.homeTitle.performClick();
        Intent intent = shadowOf(weather).getNextStartedActivity();
        assertEquals(CitySearchActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CitySearchActivity> c = Robolectric.buildActivity(CitySearchActivity.class, intent).setup();
        RecyclerView hot = c.get().baseBind.recHot;
        // Waits rather than asserting at once, since the hot list is filled asynchronously from
        // the imported city database.
        waitFor(() -> hot.getAdapter().getItemCount() == 11);   // "定位" and the city list's 10 main cities
        return c;
    }

    @Test
    public void forecastSearchAndLocation() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Runs the import service by hand, because a started service does not run on its own under
        // Robolectric.
        Robolectric.buildIntentService(ImportCityService.class, new Intent()).create().startCommand(0, 1);
        // Both checks are needed: the database file must exist, and the "cityDb" flag must be set
        // once the import has finished.
        waitFor(() -> ImportDB.isExist() && HnPrefUtils.getBoolean("cityDb", false));
        WeatherActivity weather = start(WeatherActivity.class);
        ActivityWeatherBinding w = weather.baseBind;
        waitFor(() -> "北京".equals(text(w.homeTitle)));
        // The forecast list is expected to hold exactly 15 days. The hourly list only needs to be
        // non-empty, because its length depends on the current hour.
        assertEquals(15, w.recView1.getAdapter().getItemCount());
        assertTrue(w.rec24hour.getAdapter().getItemCount() > 0);   // the hours left today
        assertEquals(6, w.recLifeIndex.getAdapter().getItemCount());
        assertTrue(text(w.num1).matches("\\d+%"));   // humidity

        // search: an empty text hides the results, a district name finds its city id
        ActivityController<CitySearchActivity> c = search(weather);
        ActivityCitySearchBinding s = c.get().baseBind;
        // Whitespace alone counts as empty input, so the results panel stays hidden.
        s.edSearch.setText("  ");
        assertEquals(View.GONE, s.relSearchResult.getVisibility());
        s.edSearch.setText("海淀");
        assertEquals(View.VISIBLE, s.relSearchResult.getVisibility());
        assertEquals(1, s.recSearch.getAdapter().getItemCount());
        // Lets the results list lay out its rows, so that the view holder at position 0 exists
        // before it is clicked.
        idle();
        s.recSearch.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> "海淀".equals(text(w.homeTitle)));
        // Choosing a result both updates the weather title and closes the search screen.
        assertTrue(c.get().isFinishing());

        // location: with location off the hint dialog shows; once on, the located district's city is loaded
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers disabled, tapping the "定位" entry shows the location
        // hint dialog rather than locating.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        c = search(weather);
        s = c.get().baseBind;
        // Position 0 of the hot list is the "定位" entry. The click goes to its name view, because
        // that view holds the listener.
        s.recHot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name).performClick();
        // Runs the looper twice, so that the permission check and then the dialog show are both
        // processed.
        idle();
        idle();
        DingweiDialog hint = dialog(c.get(), DingweiDialog.class);
        // Its next button leaves the dialog. Location is then turned on while the search screen
        // sits in the background.
        hint.getView().findViewById(R.id.next).performClick();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The amap properties supply the located city, district and adcode read when the location
        // result is processed. The try/finally makes sure they never leak into other tests.
        System.setProperty("amap.city", "北京市");
        System.setProperty("amap.district", "东城区");
        System.setProperty("amap.adcode", "110000");
        try {
            // Pausing and resuming makes the search screen check location again now that GPS is
            // enabled.
            c.pause().resume();
            waitFor(() -> "北京".equals(text(w.homeTitle)));
        } finally {
            System.clearProperty("amap.city");
            System.clearProperty("amap.district");
            System.clearProperty("amap.adcode");
        }
    }
}
