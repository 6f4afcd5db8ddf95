/*
 * Opens the climate tool with the device's fix at 45 N, 75 W, 120 m up, and checks how each input
 * changes the climate shown. open() seeds permissions and the GPS last known location before it
 * opens the tool, so the screen reads them on start. text() reads a result view and treats a
 * hidden view as empty. climate() joins temperature, precipitation and activity into one string
 * that the tests compare before and after each change. Native graphics mode gives real bitmap
 * pixels and PNG encoding, which the elevation-model test needs.
 */
package com.kylecorry.trail_sense.tools.climate.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.media.session.a_2;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.kylecorry.andromeda.views.chart.Chart;
import com.kylecorry.andromeda.views.toolbar.Toolbar;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.main.OpenActivities;
import com.kylecorry.trail_sense.main.Screens;
import com.kylecorry.trail_sense.main.persistence.DbFixture;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;
import com.kylecorry.trail_sense.shared.views.DatePickerView;
import com.kylecorry.trail_sense.shared.views.ElevationInputView;
import com.kylecorry.trail_sense.tools.map.ui.MapView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import beacons.BeaconEntity;
import coordinates.Coordinate;
import database.EntityInsertBinder;
import geometry.DataPoint;
import units.DistanceConversions;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClimateFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();
    /**
     * Root view holding the fragment, set by open(). The lookup helpers throw a null pointer if a
     * test calls them before open().
     */
    private View screen;

    @After
    public void closeDatabase() {
        DbFixture.close();
    }

    /** Opens Climate from the tools list, the device at 45 N, 75 W, 120 m up. */
    private void open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45);
        here.setLongitude(-75);
        here.setAltitude(120);
        // The provider is enabled as well as given a last location, so a request for the last
        // known GPS location finds this fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        screen = activities.openTool("Climate").requireActivity().findViewById(R.id.fragment_holder);
    }

    private String text(int id) {
        TextView view = screen.findViewById(id);
        // A hidden view counts as empty, so climate() only reflects sections the screen actually
        // shows.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private String climate() {
        return text(R.id.climate_temperature) + text(R.id.climate_precipitation) + text(R.id.climate_activity);
    }

    @Test
    public void typedAndPickedInputsChangeTheClimateShown() {
        open();
        CoordinateInputView location = screen.findViewById(R.id.climate_location);
        ElevationInputView elevation = screen.findViewById(R.id.climate_elevation);
        DatePickerView date = screen.findViewById(R.id.climate_date);
        MapView map = screen.findViewById(R.id.climate_map);
        assertEquals("45.0", location.latitude.getText().toString());
        assertEquals("120", elevation.amount.getText().toString());
        // The message argument shows the actual precipitation text if the pattern fails.
        assertTrue(text(R.id.climate_precipitation), text(R.id.climate_precipitation).matches("Precipitation: \\d+ mm"));
        // Baseline string for the device's own location, compared against after each edit below.
        String here = climate();

        // Typing a latitude moves the map at once and keeps the device's longitude: 5 with -75
        // gives (5, -75).
        location.latitude.setText("5");
        assertEquals(new Coordinate(5, -75), map.getMapCenter());
        assertNotEquals(here, climate());
        // An out-of-range latitude is no location: the device's is used.
        location.latitude.setText("95");
        assertEquals(new Coordinate(45, -75), map.getMapCenter());
        // Back on the device's location, the climate must match the baseline exactly.
        assertEquals(here, climate());

        // Only elevation changes here, so any difference from the baseline comes from the 3000
        // entered.
        elevation.amount.setText("3000");
        String high = climate();
        assertNotEquals(here, high);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The dialog's month is zero-based: 6 means July, hence 1 July 2025 below.
        picker.updateDate(2025, 6, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LocalDate.of(2025, 7, 1), date.getDate());
        assertNotEquals(high, climate());

        // A day tapped on the year chart becomes the date.
        Chart chart = screen.findViewById(R.id.climate_year_chart);
        // Takes the point at index 31 of the chart's third layer. Tapping it is expected to give 1
        // February, the 32nd day of the year, while keeping the year 2025 picked above.
        DataPoint day = (DataPoint) chart.getLayers().get(2).getData().get(31);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same pixel and time act as a tap. toPixelX and toPixelY map the
        // point's data coordinates onto the chart's pixels.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.toPixelX(day.x), chart.toPixelY(day.y), 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, chart.toPixelX(day.x), chart.toPixelY(day.y), 0));
        assertEquals(LocalDate.of(2025, 2, 1), date.getDate());

        ((Toolbar) screen.findViewById(R.id.climate_title)).getLeftButton().performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.climate_info),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anInstalledElevationModelGivesTheElevation() throws Exception {
        // A 3 by 3 tile filled with one colour, red 100 with no green or blue, so every pixel
        // reads the same.
        Bitmap tile = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        tile.eraseColor(Color.rgb(100, 0, 0));
        // The tile is written into the app's files directory under the name the dem row below
        // refers to.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "n45.png"))) {
            tile.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DbFixture.run(c -> {
            // Registers the tile in the dem table before the screen opens, so elevation comes from
            // it rather than from the fix.
            DbFixture.exec(c, "INSERT INTO dem VALUES (30, 'png', '1', 'n45.png', 3, 3, 2, 10, 46, 44, -74, -76, 1)");
            return null;
        });
        open();
        // The field shows 210 from the model instead of the fix's 120.
        assertEquals("210", ((ElevationInputView) screen.findViewById(R.id.climate_elevation)).amount.getText().toString());
    }

    @Test
    public void aPickedBeaconGivesItsLocationAndElevationInTheDisplayUnits() throws Exception {
        // Switches the display units to feet and miles before the screen opens, so the elevation
        // field is expected in feet.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_distance_units", "feet_miles").commit();
        BeaconEntity beacon = (BeaconEntity) DbFixture.sample(9, 0, 2).entity;
        // 30.48 m is exactly 100 ft, the value checked at the end.
        beacon.elevation = 30.48f;
        DbFixture.run(c -> new EntityInsertBinder(9).insertAndReturnId(c, beacon));
        open();
        ((CoordinateInputView) screen.findViewById(R.id.climate_location)).getChildAt(3).performClick();
        Screens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Only one beacon exists, so the first item is the one inserted above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(new Coordinate(beacon.latitude, beacon.longitude), ((MapView) screen.findViewById(R.id.climate_map)).getMapCenter());
        DistanceConversions elevation = ((ElevationInputView) screen.findViewById(R.id.climate_elevation)).getEnteredElevation();
        assertEquals(DistanceUnits.Feet, DistanceConversions.getUnits(elevation.value));
        // Compared with a 0.01 tolerance because the conversion is done in floats.
        assertEquals(100f, a_2.B(elevation.value), 0.01f);
    }
}
