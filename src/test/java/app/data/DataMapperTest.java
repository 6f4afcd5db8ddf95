/*
 * Drives DataMapper kinds, where the constructor's number picks what invoke does with its
 * argument. One test fills the fixture database through raw SQL and reads waypoint and
 * elevation-tile rows back through the query kinds. Another feeds in-memory lists to the kinds
 * that filter or convert readings, waypoints and clouds. A third covers the kinds that build text.
 * The fixture is closed after each test.
 */
package app.data;

import static org.junit.Assert.*;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.kylecorry.sol.science.meteorology.clouds.CloudGenus;
import com.kylecorry.trail_sense.main.persistence.DbFixture;
import com.kylecorry.trail_sense.tools.paths.domain.PathPoint;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import clouds.CloudEntity;
import clouds.CloudKey;
import dem.DemEntity;
import lb.Reading;
import um.Measurement;
import waypoints.WaypointEntity;
import waypoints.WaypointRow;

@RunWith(RobolectricTestRunner.class)
public class DataMapperTest {
    /**
     * JUnit runs this after every test, failed ones included, so DbFixture.close is always
     * reached.
     */
    @After
    public void tearDown() {
        DbFixture.close();
    }

    /**
     * Binds each value to the 1-based parameter matching its position. Null binds NULL, a String
     * binds text and a Double binds a real. Any other value is cast to Number and bound as a long,
     * so a Float loses its fraction and a non-number throws ClassCastException.
     */
    private static void insert(SQLiteConnection connection, String sql, Object... values) {
        // try-with-resources closes the statement even when a bind or the step throws.
        try (SQLiteStatement s = connection.prepare(sql)) {
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                if (v == null) s.bindNull(i + 1);
                else if (v instanceof String) s.bindText(i + 1, (String) v);
                else if (v instanceof Double) s.bindDouble(i + 1, (Double) v);
                else s.bindLong(i + 1, ((Number) v).longValue());
            }
            // A single step runs the INSERT, which writes exactly one row.
            s.step();
        }
    }

    @Test
    public void daoKindsReadWaypointsAndDemTilesAndClearTheTiles() {
        // The lambda must return a value, hence the return null at its end.
        DbFixture.run(connection -> {
            q3.a_2 c = q3.a_2.of(connection);
            String waypoint = "INSERT INTO waypoints (latitude, longitude, altitude, createdOn, cellType, cellQuality, pathId) VALUES (?, ?, ?, ?, ?, ?, ?)";
            // The first row has null altitude and cellType but quality 3. The second has altitude
            // 12.5, cellType 2 and no quality. Both share pathId 7.
            insert(connection, waypoint, 1.5, 2.5, null, 1000, null, 3, 7);
            insert(connection, waypoint, 3.0, 4.0, 12.5, 2000, 2, null, 7);

            // Kind 6 is expected to return every waypoint in insertion order and to keep SQL NULLs
            // as null boxed fields.
            List<WaypointEntity> all = (List<WaypointEntity>) new DataMapper(6).invoke(c);
            assertEquals(2, all.size());
            assertNull(all.get(0).altitude);
            assertNull(all.get(0).cellType);
            assertEquals(Integer.valueOf(3), all.get(0).cellQuality);
            assertEquals(12.5f, all.get(1).altitude, 0f);
            // Ids are assigned on insert, so the later row has the larger id.
            assertTrue(all.get(1).id > all.get(0).id);
            // Kind 7 keeps only the row whose cellQuality is set: the first one, at latitude 1.5.
            List<WaypointEntity> withQuality = (List<WaypointEntity>) new DataMapper(7).invoke(c);
            assertEquals(1, withQuality.size());
            assertEquals(1.5, withQuality.get(0).latitude, 0);

            q3.c_2 paths = c.i0("SELECT pathId FROM waypoints");
            // Kind 3 collects the column into a set, so pathId 7 from both rows appears once.
            assertEquals(Set.of(7), new DataMapper(3).invoke(paths));
            paths.close();

            // Before any tile exists, kind 21 yields null; after the insert it yields the tile's
            // version text.
            assertNull(new DataMapper(21).invoke(c));
            insert(connection, "INSERT INTO dem (resolution, compression_method, version, filename, width, height, a, b, north, south, east, west) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    30, "png", "v2", "n45.png", 100, 200, 1.0, 0.5, 46.0, 45.0, -74.0, -75.0);
            assertEquals("v2", new DataMapper(21).invoke(c));
            DemEntity tile = ((List<DemEntity>) new DataMapper(19).invoke(c)).get(0);
            assertEquals("n45.png", tile.filename);
            assertEquals(200, tile.height);
            assertEquals(-75.0, tile.west, 0);
            // Kind 20 removes the tiles, and kind 19 then returns an empty list rather than null.
            new DataMapper(20).invoke(c);
            assertTrue(((List<?>) new DataMapper(19).invoke(c)).isEmpty());
            return null;
        });
    }

    @Test
    public void mappingKindsDropZeroAmountsAndIncompleteRows() {
        Instant t = Instant.ofEpochSecond(100);
        // Kind 0 drops the zero measurement and unwraps the other, so Reading(Measurement(1.5))
        // becomes Reading(1.5f) at the same instant.
        List<?> amounts = (List<?>) new DataMapper(0).invoke(List.of(new Reading<>(new Measurement(0f), t), new Reading<>(new Measurement(1.5f), t)));
        assertEquals(List.of(new Reading<>(1.5f, t)), amounts);

        // Kind 5 keeps a row only when both value and time are present: of the null-value,
        // null-time and full rows, only 3f remains.
        List<?> rows = (List<?>) new DataMapper(5).invoke(List.of(new WaypointRow(null, t), new WaypointRow(2f, null), new WaypointRow(3f, t)));
        assertEquals(List.of(new Reading<>(3f, t)), rows);

        // Arguments follow the insert order: latitude 1, longitude 2, no altitude, createdOn 5000,
        // no cellType, quality 4, pathId 9.
        WaypointEntity entity = new WaypointEntity(1, 2, null, 5000, null, 4, 9);
        entity.id = 11;
        // Kind 8 reorders the fields into a PathPoint: id 11 first, then pathId 9 and the
        // coordinates. Then createdOn 5000 becomes Instant.ofEpochMilli(5000), followed by the
        // cell type and quality.
        assertEquals(List.of(new PathPoint(11, 9, 1, 2, null, Instant.ofEpochMilli(5000), null, 4)), new DataMapper(8).invoke(List.of(entity)));

        CloudEntity cloud = new CloudEntity();
        cloud.id = 4;
        cloud.genus = CloudGenus.values()[0];
        cloud.time = t;
        // Kind 23 pairs each cloud's id and genus into a CloudKey and keeps the cloud's time as
        // the reading time.
        assertEquals(List.of(new Reading<>(new CloudKey(4, CloudGenus.values()[0]), t)), new DataMapper(23).invoke(List.of(cloud)));
    }

    @Test
    public void textKindsWritePdfEntriesAndTitleCase() {
        // The PDF cross-reference form pads the offset 42 to ten digits, adds generation 00000 and
        // ends with the in-use marker n.
        assertEquals("0000000042 00000 n", new DataMapper(10).invoke(42));
        // A map entry becomes its key and value separated by one space.
        assertEquals("Type Page", new DataMapper(11).invoke(Map.entry("Type", "Page")));
        // Kind 18 applies title case to the first character, not upper case. A digraph takes its
        // titlecase form, a character can expand into two, as ß becomes "Ss", and a leading digit
        // leaves the text unchanged.
        assertEquals("Hello", new DataMapper(18).invoke("hello"));
        assertEquals("\u01c5x", new DataMapper(18).invoke("\u01c6x"));
        assertEquals("\u02bcN", new DataMapper(18).invoke("\u0149"));
        assertEquals("Ssx", new DataMapper(18).invoke("\u00dfx"));
        assertEquals("1a", new DataMapper(18).invoke("1a"));
    }
}
