/*
 * Checks the CommonHelpers utilities. Sun times and sun-up tests compare against known New York
 * times with a two-minute tolerance, and sun intensity is tested on tilted surfaces. Smaller tests
 * cover angle wrapping, string and hash builders, timer start-up on the Robolectric main looper,
 * and preference storage. The rest checks resource closing, cached event lookup by day and
 * column-map insertion.
 */
package app.helpers;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.astronomy.SunTimeResult;
import app.astronomy.SunTimesCalculator;
import app.events.EventCache;
import app.events.EventTable;
import app.events.model.Event;
import preferences.PreferenceStore;
import com.kylecorry.andromeda.core.time.Timer;
import com.kylecorry.sol.science.astronomy.SunTimesMode;
import com.kylecorry.trail_sense.github.R;
import coordinates.Coordinate;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    private static final Coordinate NYC = new Coordinate(40.7128, -74.0060);

    /**
     * toMinutes truncates, so any gap under three minutes passes, in either direction.
     */
    private static void assertNear(String expected, ZonedDateTime actual) {
        long minutes = Duration.between(ZonedDateTime.parse(expected), actual).toMinutes();
        assertTrue(expected + " vs " + actual, Math.abs(minutes) <= 2);
    }

    @Test
    public void sunTimesSunriseAndSunUp() {
        // NOAA: New York on 2024-06-21 rises 05:25, transits 12:57 and sets 20:31 EDT.
        ZonedDateTime morning = ZonedDateTime.of(2024, 6, 21, 9, 0, 0, 0, NEW_YORK);
        SunTimeResult times = CommonHelpers.getSunTimes(new SunTimesCalculator(), morning, NYC, SunTimesMode.Actual, 0);
        assertNear("2024-06-21T05:25-04:00", times.rise);
        assertNear("2024-06-21T12:57-04:00", times.transit);
        assertNear("2024-06-21T20:31-04:00", times.set);
        SunTimeResult civil = CommonHelpers.getSunTimes(new SunTimesCalculator(), morning, NYC, SunTimesMode.Civil, 0);
        // Civil twilight starts 33 minutes before the actual sunrise at 05:25.
        assertNear("2024-06-21T04:52-04:00", civil.rise);
        // After today's sunrise the next one is tomorrow's, here without refraction: 4 minutes later.
        assertNear("2024-06-22T05:29-04:00", CommonHelpers.getSunriseTime(morning, NYC).rise);
        // At 09:00 the sun is up, and at 23:00 it is down. At 04:00 it is also down because that
        // is before the 05:25 rise.
        assertTrue(CommonHelpers.isSunUp(morning, NYC));
        assertFalse(CommonHelpers.isSunUp(morning.withHour(23), NYC));
        assertFalse(CommonHelpers.isSunUpAt(new SunTimesCalculator(), morning.withHour(4), NYC, 0));
        // Midsummer at 80 degrees north: the sun never sets, so there is no rise or set.
        SunTimeResult polar = CommonHelpers.getSunTimes(new SunTimesCalculator(), morning, new Coordinate(80, 0), SunTimesMode.Actual, 0);
        assertNull(polar.rise);
        assertNull(polar.set);
    }

    @Test
    public void sunIntensityOnTiltedSurface() {
        ZonedDateTime noon = ZonedDateTime.of(2024, 6, 21, 12, 57, 0, 0, NEW_YORK);
        // The last two arguments are tilt and azimuth, so 180 faces south, toward the noon sun,
        // and 0 faces north.
        double flat = CommonHelpers.getSunIntensity(noon, NYC, 0f, 180f);
        double facingSun = CommonHelpers.getSunIntensity(noon, NYC, 20f, 180f);
        double facingNorth = CommonHelpers.getSunIntensity(noon, NYC, 20f, 0f);
        // The sun stands about 73 degrees high: a surface tilted 20 degrees south faces it squarely.
        assertEquals(0.87, flat, 0.02);
        // Intensity is largest facing the sun and smallest facing away: south above flat above
        // north.
        assertTrue(facingSun > flat && flat > facingNorth);
        // At 23:00 the sun is below the horizon, so every surface gets exactly 0.
        assertEquals(0.0, CommonHelpers.getSunIntensity(noon.withHour(23), NYC, 20f, 180f), 0.0);
    }

    @Test
    public void anglesStringsAndHashes() {
        // 370 wraps into the 0 to 360 range and gives 10.
        assertEquals(10.0, CommonHelpers.wrapDelta(370, 0, 360, 0), 1e-9);
        assertEquals(5.0, CommonHelpers.snapToInterval(25, 0, 10, 10), 1e-9);
        // The int is placed between the two strings: "a", then 1, then "b".
        assertEquals("a1b", CommonHelpers.concatWithInt(1, "a", "b"));
        assertEquals("(1, 2)", CommonHelpers.buildIntPair(1, 2, "(", ", ", ")").toString());
        // The string's hash plus the int, times the multiplier.
        assertEquals(("x".hashCode() + 3) * 31, CommonHelpers.hashCombine("x", 3, 31));
        StringBuilder builder = new StringBuilder("n=");
        // The text is appended to the given builder itself, which is then returned as a string, so
        // the builder holds "n=4;" afterward.
        assertEquals("n=4;", CommonHelpers.appendAll(builder, 4, ";"));
        assertEquals("n=4;", builder.toString());
    }

    @Test
    public void timerFiresAtOnceThenEveryPeriod() {
        AtomicInteger runs = new AtomicInteger();
        Timer timer = new Timer(runs::incrementAndGet);
        // With a 10-second period, the timer fires at once and then at 10 and 20 seconds.
        CommonHelpers.startFor(timer, Duration.ofSeconds(10));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the immediate tick only.
        assertEquals(1, runs.get());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // Twenty-five more seconds cover the ticks at 10 and 20 seconds, giving 3 runs in all.
        assertEquals(3, runs.get());
        // Stopping the timer keeps its pending ticks from running later.
        timer.stop();
    }

    @Test
    public void preferencesCloseEventsAndTableInfo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(0, context, "test");
        // The float is stored as the text "1.5", which the localized lookup then reads back.
        CommonHelpers.putFloatAsString("v", "value", 1.5f, prefs, context.getString(R.string.app_name));
        assertEquals("1.5", CommonHelpers.getLocalizedString(context, R.string.app_name, "getString(...)", prefs));
        try {
            // A null first argument throws NullPointerException.
            CommonHelpers.putFloatAsString(null, "value", 1f, prefs, "k");
            fail();
        } catch (NullPointerException expected) {
        }

        boolean[] closed = {false};
        CommonHelpers.closeResource(() -> closed[0] = true);
        assertTrue(closed[0]);
        try {
            // A null resource throws IllegalArgumentException.
            CommonHelpers.closeResource(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        LocalDate day = LocalDate.of(2024, 3, 2);
        // Events sit at noon in the default zone, a full day apart, so each falls well inside its
        // own date.
        ZonedDateTime noon = day.atTime(12, 0).atZone(ZoneId.systemDefault());
        List<Event> all = Arrays.asList(new Event("before", noon.minusDays(1)), new Event("on", noon), new Event("after", noon.plusDays(1)));
        AtomicInteger reads = new AtomicInteger();
        EventCache cache = new EventCache(table -> { reads.incrementAndGet(); return all; });
        EventTable table = new EventTable("holidays");
        // Only the event on the asked date is returned.
        assertEquals("on", CommonHelpers.getEventsOnDate(cache, table, day).get(0).name);
        assertEquals(1, CommonHelpers.getEventsOnDate(cache, table, day).size());
        // The second lookup for the same table is served from the cache, so the loader ran only
        // once.
        assertEquals(1, reads.get());

        LinkedHashMap<String, ColumnInfo> columns = new LinkedHashMap<>();
        ColumnInfo id = new ColumnInfo(1, 1, "_id", "INTEGER", null, true);
        // Adding a column to the map returns an empty set and stores the given ColumnInfo under
        // its name.
        assertTrue(CommonHelpers.putAndCreateSet(columns, "_id", id).isEmpty());
        assertSame(id, columns.get("_id"));
    }
}
