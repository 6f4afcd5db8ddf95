/*
 * Checks that Angle equality, hashing and ordering use only its first constructor argument. It
 * also checks that -0.0 equals and hashes like Angle.ZERO, and that comparing with null throws. A
 * Location must depend on both angles in order and print each with four decimals, padded to a
 * fixed width.
 */
package geo;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class GeoTest {
    @Test
    public void anglesOrderEqualAndHashByDegreesOnly() {
        Angle a = new Angle(10, 1), b = new Angle(10, 5), c = new Angle(20, 1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(a.compareTo(c) < 0 && c.compareTo(a) > 0 && a.compareTo(b) == 0);
        assertEquals("10.0°", a.toString());
        // Both zeros are equal and hash alike.
        assertEquals(new Angle(-0.0, 0), Angle.ZERO);
        assertEquals(new Angle(-0.0, 0).hashCode(), Angle.ZERO.hashCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void comparingWithNullThrows() {
        Angle.ZERO.compareTo(null);
    }

    @Test
    public void locationsCompareBothAnglesAndPrintFixedWidth() {
        Location here = new Location(new Angle(1.5, 0), new Angle(-20.25, 0));
        assertEquals(here, new Location(new Angle(1.5, 1), new Angle(-20.25, 0)));
        assertEquals(here.hashCode(), new Location(new Angle(1.5, 1), new Angle(-20.25, 0)).hashCode());
        assertNotEquals(here, new Location(new Angle(-20.25, 0), new Angle(1.5, 0)));
        assertNotEquals(here.hashCode(), new Location(new Angle(-20.25, 0), new Angle(1.5, 0)).hashCode());
        Locale saved = Locale.getDefault();
        // Fixing the US locale keeps the decimal separator a period. The finally block restores
        // the previous default for later tests.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("(Lat  1.5000°, Lon -20.2500°)", here.toString());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
