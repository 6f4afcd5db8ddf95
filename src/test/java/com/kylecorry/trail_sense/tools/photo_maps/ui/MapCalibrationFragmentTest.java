/*
 * Inserts one sample map and opens it from the Photo maps list into calibration. It places the
 * first point with a tap at a tenth of the width and a fifth of the height, gives it coordinate
 * 10, 20, and saves. The stored row is polled until latitude1 is 10. Its percentY1 must then equal
 * the tap's 0.2 height fraction, while the second point keeps the sample's value.
 */
package com.kylecorry.trail_sense.tools.photo_maps.ui;

import static com.kylecorry.trail_sense.main.Screens.*;
import static com.kylecorry.trail_sense.main.persistence.DbFixture.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.kylecorry.andromeda.views.list.AndromedaListView;
import com.kylecorry.trail_sense.main.MainActivity;
import com.kylecorry.trail_sense.main.OpenActivities;
import com.kylecorry.trail_sense.shared.views.CoordinateInputView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import coordinates.Coordinate;
import database.EntityInsertBinder;

@RunWith(RobolectricTestRunner.class)
public class MapCalibrationFragmentTest {
    @Rule
    public final OpenActivities activities = new OpenActivities();

    @After
    public void tearDown() {
        close();
    }

    @Test
    public void placesTheFirstPointAndSavesTheCalibration() throws Exception {
        long id = run(c -> new EntityInsertBinder(4).insertAndReturnId(c, sample(4, 0, 2).entity));
        Fragment maps = activities.openTool("Photo maps");
        MainActivity activity = (MainActivity) maps.requireActivity();
        AndromedaListView list = (AndromedaListView) maps.requireView();
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        await(() -> current(activity) instanceof ConstraintLayout);
        ViewGroup screen = (ViewGroup) ((ViewGroup) current(activity)).getChildAt(0);
        TextView title = (TextView) screen.getChildAt(0);
        await(() -> title.length() > 0);
        View image = screen.getChildAt(1);
        // A lone ACTION_UP is enough to place the point. On a 100 by 200 image the point lands at
        // 10, 40.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, image.getWidth() / 10f, image.getHeight() / 5f, 0));
        ((CoordinateInputView) screen.getChildAt(2)).setCoordinate(new Coordinate(10, 20));
        // The fifth child moves on to the next point, which the title change shows; the sixth
        // child saves.
        screen.getChildAt(4).performClick();
        assertEquals("Calibration point 2", title.getText().toString());
        screen.getChildAt(5).performClick();
        await(() -> run(c -> row(c, "maps", id)).get("latitude1").equals(10.0));
        assertEquals(0.2, (Double) run(c -> row(c, "maps", id)).get("percentY1"), 1e-3);
        // The second point was not touched, so latitude2 still holds the 3.0 from the sample row.
        assertEquals(3.0, run(c -> row(c, "maps", id)).get("latitude2"));
    }
}
