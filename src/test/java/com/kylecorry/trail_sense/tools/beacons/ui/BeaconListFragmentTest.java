/*
 * Inserts one beacon and simulates a device fix at 45 N, 70 W, then opens the beacon list and
 * works one row. Loading and database writes happen asynchronously, so each check waits with await
 * until the list shows the row or the table reflects the change. In the row, the second child
 * shows name and distance and the third child hides the beacon. The fourth child opens a popup
 * menu, and running its item with id 4 empties the table.
 */
package com.kylecorry.trail_sense.tools.beacons.ui;

import static com.kylecorry.trail_sense.main.Screens.*;
import static com.kylecorry.trail_sense.main.persistence.DbFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.trail_sense.main.OpenActivities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import beacons.BeaconEntity;
import database.EntityInsertBinder;

@RunWith(RobolectricTestRunner.class)
public class BeaconListFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @After
    public void tearDown() {
        close();
    }

    @Test
    public void listsHidesAndDeletesBeacons() throws Exception {
        BeaconEntity beacon = (BeaconEntity) sample(9, 0, 1).entity;
        // 45.0135 N against a device at 45 N on the same meridian is 0.0135 degrees of latitude,
        // about 1.50 km, which the row is expected to show.
        beacon.latitude = 45.0135;
        beacon.longitude = -70;
        run(c -> new EntityInsertBinder(9).insertAndReturnId(c, beacon));
        // Fine location must be granted before the fix is simulated and the list opens, or the row
        // would have no distance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location("gps");
        here.setLatitude(45);
        here.setLongitude(-70);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);

        AndromedaListView list = (AndromedaListView) activities.openTool("Beacons").requireView();
        await(() -> list.getChildCount() == 1);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("beacon1\n1.50 km", ((TextView) row.getChildAt(1)).getText().toString());
        row.getChildAt(2).performClick();
        // Hiding is written asynchronously, so the test waits until the stored visible value reads
        // 0.
        await(() -> run(c -> count(c, "SELECT visible FROM beacons")) == 0);

        ((ViewGroup) list.getChildAt(0)).getChildAt(3).performClick();
        // The list is read again after hiding. The popup's item with id 4 is then run directly
        // instead of being tapped.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(4, 0);
        await(() -> run(c -> count(c, "SELECT COUNT(*) FROM beacons")) == 0);
    }
}
