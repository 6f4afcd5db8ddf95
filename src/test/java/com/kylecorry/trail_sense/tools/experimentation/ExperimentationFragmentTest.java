/*
 * Checks that the Experimentation tool's first child button writes a count and the last known GPS
 * fix into its second child. The shadow location manager is given an enabled GPS provider and a
 * fix before the tool opens, so the fragment can read that fix as soon as its view exists.
 */
package com.kylecorry.trail_sense.tools.experimentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kylecorry.trail_sense.main.OpenActivities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExperimentationFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @Test
    public void theButtonRunsTheSampleServiceAtTheLastKnownLocation() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45);
        fix.setLongitude(-75);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        ViewGroup root = (ViewGroup) activities.openTool("Experimentation").getView();
        root.getChildAt(0).performClick();
        // The second click is why the expected text starts with 2. Latitude 45 and longitude -75
        // come back with four decimals.
        root.getChildAt(0).performClick();
        assertEquals("2: 45.0000, -75.0000", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
