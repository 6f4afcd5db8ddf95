/*
 * Seeds two paths colored by cell signal, each with two waypoints, then searches the Paths list
 * and opens one of them on the map. The map is drawn into a bitmap until its center pixel is
 * opaque black. One pixel off the center is then checked for a fixed color.
 */
package com.kylecorry.trail_sense.tools.paths.ui;

import static com.kylecorry.trail_sense.main.Screens.*;
import static com.kylecorry.trail_sense.main.persistence.DbFixture.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.trail_sense.main.MainActivity;
import com.kylecorry.trail_sense.main.OpenActivities;
import com.kylecorry.trail_sense.tools.paths.domain.PathPointColoringStyle;
import com.kylecorry.trail_sense.tools.photo_maps.ui.PhotoMapView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import database.EntityInsertBinder;
import paths.PathEntity;
import waypoints.WaypointEntity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathsFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @After
    public void tearDown() {
        close();
    }

    @Test
    public void searchesPathsAndDrawsOneBySignal() throws Exception {
        run(c -> {
            for (String name : new String[]{"Ridge walk", "River"}) {
                // Each path starts from the fixture's sample row and is renamed and restyled
                // before the insert. The returned id links its waypoints to it.
                PathEntity path = (PathEntity) sample(6, 0, 1).entity;
                path.name = name;
                path.pointStyle = PathPointColoringStyle.CellSignal;
                long id = new EntityInsertBinder(6).insertAndReturnId(c, path);
                for (int i = 0; i < 2; i++) {
                    // Waypoints step 0.01 degrees north and east from 45, -70. Only the first one
                    // carries 2 in its sixth argument; the other has null there.
                    new EntityInsertBinder(8).insertAndReturnId(c, new WaypointEntity(45 + 0.01 * i, -70 + 0.01 * i, null, 0, null, i == 0 ? 2 : null, id));
                }
            }
            return null;
        });
        Fragment paths = activities.openTool("Paths");
        MainActivity activity = (MainActivity) paths.requireActivity();
        LinearLayout screen = (LinearLayout) paths.requireView();
        AndromedaListView list = (AndromedaListView) screen.getChildAt(1);
        await(() -> list.getItems().size() == 2);
        ((EditText) screen.getChildAt(0)).setText("lake");
        // Text set on the search field filters at once: no path name contains lake.
        assertTrue(list.getItems().isEmpty());
        ((EditText) screen.getChildAt(0)).setText("RIDGE");
        // RIDGE matches Ridge walk regardless of case.
        assertEquals("Ridge walk", list.getItems().get(0).title);
        // The item list updates at once but the row views lag behind, so the test waits for
        // exactly one child before clicking it.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        await(() -> current(activity) instanceof PhotoMapView);
        View map = current(activity);
        // m is 45% of the shorter side. On a 480 by 800 view m is 216, so the probe sits 216 px
        // left of the center and 216 px below it.
        int w = map.getWidth(), h = map.getHeight(), m = Math.min(w, h) * 45 / 100;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Drawing is repeated until the map has loaded far enough to paint opaque black at its
        // center.
        await(() -> {
            map.draw(new Canvas(bitmap));
            return bitmap.getPixel(w / 2, h / 2) == 0xFF000000;
        });
        // Once the center is drawn, the pixel down and to the left of it must be exactly
        // 0xFF81C784.
        assertEquals(0xFF81C784, bitmap.getPixel(w / 2 - m, h / 2 + m));
    }
}
