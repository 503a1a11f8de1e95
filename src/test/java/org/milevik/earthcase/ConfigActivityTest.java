/*
 * Drives the launched settings screen with real clicks and checks three places: the widgets, the
 * shared preferences file and the maps put at /config. Puts go through the in-process data client,
 * which calls listeners before putDataItem returns, so each assertion can follow its click
 * directly. Every activity opened is torn down after the test unless the test destroyed it itself.
 * The syncListener is removed as well, because the client keeps one listener list for the whole
 * run.
 */
package org.milevik.earthcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    /**
     * Every controller opened, so that leave() can tear down those still alive.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** The maps put at /config, as a listener on the data layer reads them. */
    private final List<DataMap> synced = new ArrayList<>();

    /**
     * Counts only /config puts. Each map is read as its own copy, so later puts don't alter one
     * already captured.
     */
    private final DataClient.OnDataChangedListener syncListener = events -> {
        for (DataEvent event : events) {
            if ("/config".equals(event.getDataItem().getUri().getPath()))
                synced.add(DataMapItem.fromDataItem(event.getDataItem()).getDataMap());
        }
    };

    private Activity open() throws Exception {
        // The activity comes from the manifest's launcher entry, already resumed.
        ActivityController<? extends Activity> controller = StartApp.launch();
        started.add(controller);
        return controller.get();
    }

    @After
    public void leave() {
        // Removed first, so a test's listener isn't carried into the next test's shared listener
        // list.
        Wearable.getDataClient(RuntimeEnvironment.getApplication()).removeListener(syncListener);
        for (ActivityController<? extends Activity> controller : started) {
            // Skips controllers already destroyed, such as the first screen in
            // aReopenedScreenShowsWhatWasSaved.
            if (!controller.get().isDestroyed())
                controller.pause().stop().destroy();
        }
    }

    private static SharedPreferences saved() {
        // Mode 0 is Context.MODE_PRIVATE. The tests read the saved settings from this preferences
        // file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("org.milevik.earth.earth_watch", 0);
    }

    private static boolean checked(Activity activity, int id) {
        return ((Checkable) activity.findViewById(id)).isChecked();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunShowsTheDefaults() throws Exception {
        Activity activity = open();
        // Defaults: viewpoint "Whole north"; dials, time, date and tap switching on; English date
        // off; 24-hour mode; clock hours move.
        assertEquals("Whole north", text(activity, R.id.txtViewport));
        assertTrue(activity.findViewById(R.id.imgNorthernWhole).isSelected());
        assertTrue(checked(activity, R.id.swVisibleTime) && checked(activity, R.id.swVisibleDials));
        assertTrue(checked(activity, R.id.swVisibleDate) && checked(activity, R.id.swSwitchByTap));
        assertFalse(checked(activity, R.id.chDateAsEnglish));
        assertTrue(checked(activity, R.id.rdoMoveClockHours) && checked(activity, R.id.rdoTimeMode24));
        assertTrue(shown(activity, R.id.imgDials) && shown(activity, R.id.txtVisibleTime));
        assertFalse(shown(activity, R.id.imgEarth) || shown(activity, R.id.txtVisibleTimePm));
    }

    /** Taps a control and checks that its value was saved and put on the data layer. */
    private void tap(Activity activity, int id, String key, Object value) {
        // The count taken before the click is the index the new map must land at, and exactly one
        // new map is expected.
        int puts = synced.size();
        activity.findViewById(id).performClick();
        // Compares boxed values, so the expected Boolean or Integer must match the stored type.
        assertEquals(key, value, saved().getAll().get(key));
        assertEquals(key, puts + 1, synced.size());
        DataMap map = synced.get(puts);
        // The getter is chosen by the expected value's type: an Integer expectation reads getInt
        // and every other one reads getBoolean.
        assertEquals(key, value, value instanceof Integer ? (Object) map.getInt(key) : (Object) map.getBoolean(key));
    }

    @Test
    @Config(qualifiers = "de")
    public void eachControlSavesAndSyncsItsSettingAndThePreviewFollows() throws Exception {
        Activity activity = open();
        Wearable.getDataClient(activity).addListener(syncListener);
        // Only the weekday is compared, because the date text begins with the "EEEE" field.
        String englishDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());

        tap(activity, R.id.swVisibleDials, "VISIBLE_DIALS", false);
        assertFalse(shown(activity, R.id.viewVisibleDials));
        // 12-hour mode is turned on while the time is shown, so the PM marker appears. Hiding the
        // time next must then hide both.
        tap(activity, R.id.rdoTimeMode12, "12_MODE", true);
        assertTrue(shown(activity, R.id.txtVisibleTimePm));
        tap(activity, R.id.swVisibleTime, "VISIBLE_TIME", false);
        assertFalse(shown(activity, R.id.txtVisibleTime) || shown(activity, R.id.txtVisibleTimePm));
        tap(activity, R.id.rdoTimeMode24, "12_MODE", false);
        assertFalse(text(activity, R.id.txtVisibleDate).startsWith(englishDay));
        tap(activity, R.id.chDateAsEnglish, "DATE_AS_ENGLISH", true);
        assertTrue(text(activity, R.id.txtVisibleDate).startsWith(englishDay));
        tap(activity, R.id.swVisibleDate, "VISIBLE_DATE", false);
        assertFalse(shown(activity, R.id.txtVisibleDate));
        // The images map to viewpoints 0 to 3 in the order north, whole north, south, whole south.
        tap(activity, R.id.imgNorthernHemisphere, "VIEWPOINT", 0);
        assertEquals("North", text(activity, R.id.txtViewport));
        tap(activity, R.id.imgSouthernHemisphere, "VIEWPOINT", 2);
        tap(activity, R.id.imgSouthernWhole, "VIEWPOINT", 3);
        assertEquals("Whole south", text(activity, R.id.txtViewport));
        assertTrue(activity.findViewById(R.id.imgSouthernWhole).isSelected());
        assertFalse(activity.findViewById(R.id.imgNorthernHemisphere).isSelected());
        tap(activity, R.id.imgNorthernWhole, "VIEWPOINT", 1);
        tap(activity, R.id.rdoMoveEarth, "MOVE_EARTH", true);
        assertTrue(shown(activity, R.id.imgEarth) && !shown(activity, R.id.imgDials));
        tap(activity, R.id.rdoMoveClockHours, "MOVE_EARTH", false);
        tap(activity, R.id.swSwitchByTap, "CLICKABLE", false);

        // Tapping what is already chosen puts nothing.
        activity.findViewById(R.id.rdoMoveClockHours).performClick();
        activity.findViewById(R.id.imgNorthernWhole).performClick();
        // 13 is the number of tap() calls above, each putting one map, so the two extra clicks
        // added none.
        assertEquals(13, synced.size());
    }

    @Test
    public void aReopenedScreenShowsWhatWasSaved() throws Exception {
        Activity first = open();
        first.findViewById(R.id.imgSouthernHemisphere).performClick();
        first.findViewById(R.id.swVisibleDials).performClick();
        // The first screen is destroyed before reopening, so the second is built only from what
        // was saved.
        started.get(0).pause().stop().destroy();

        Activity again = open();
        // Viewpoint 2, chosen by tapping imgSouthernHemisphere, reads back as "South".
        assertEquals("South", text(again, R.id.txtViewport));
        assertFalse(checked(again, R.id.swVisibleDials));
    }

    /** Puts a map as the watch would: viewpoint SOUTH, 12-hour mode, date in English. */
    private static void putFromWatch(String path) {
        // Only three keys are filled. The other settings are absent from the map.
        PutDataMapRequest request = PutDataMapRequest.create(path);
        request.getDataMap().putInt("VIEWPOINT", 2);
        request.getDataMap().putBoolean("12_MODE", true);
        request.getDataMap().putBoolean("DATE_AS_ENGLISH", true);
        Wearable.getDataClient(RuntimeEnvironment.getApplication()).putDataItem(request.asPutDataRequest());
    }

    @Test
    public void aConfigItemFromTheWatchChangesTheScreenAndWhatIsSaved() throws Exception {
        Activity activity = open();
        // A put at another path must change neither the screen nor the saved settings.
        putFromWatch("/other");
        assertEquals("Whole north", text(activity, R.id.txtViewport));
        assertFalse(saved().getBoolean("12_MODE", false));

        // launch() resumed the activity, so its listener is registered and redraws at once.
        putFromWatch("/config");
        assertEquals("South", text(activity, R.id.txtViewport));
        assertTrue(checked(activity, R.id.rdoTimeMode12) && checked(activity, R.id.chDateAsEnglish));
        assertEquals(2, saved().getInt("VIEWPOINT", -1));
        assertTrue(saved().getBoolean("12_MODE", false));
    }
}
