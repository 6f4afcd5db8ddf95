/*
 * Checks that Bounds copies a Rect's edges when it is built, so a later change to the source Rect
 * does not reach it. It also checks that toRect hands out a new Rect on each call, and that Bounds
 * compares, hashes and prints by its four edges alone.
 */
package app.bounds;

import static org.junit.Assert.*;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoundsTest {
    @Test
    public void copiesEdgesComparesAndPrints() {
        Rect rect = new Rect(0, 0, 10, 20);
        Bounds bounds = new Bounds(rect);
        rect.right = 99;
        assertEquals(new Rect(0, 0, 10, 20), bounds.toRect());
        assertNotSame(bounds.toRect(), bounds.toRect());
        assertEquals(new Bounds(new Rect(0, 0, 10, 20)), bounds);
        assertEquals(new Bounds(new Rect(0, 0, 10, 20)).hashCode(), bounds.hashCode());
        assertNotEquals(new Bounds(new Rect(0, 0, 10, 21)), bounds);
        assertEquals("Bounds { [0,0,10,20] }", bounds.toString());
    }
}
