/*
 * Checks that each of the 30 DaoDeleteOrUpdateAdapter types touches only the row whose id the
 * entity carries. For every type, the matching EntityInsertBinder writes two sample rows with ids
 * 3 and 4. The adapter then runs with a second variant of the id-3 sample, and its table is
 * emptied before the next type. A second test checks that the navigation bearing upsert first
 * inserts and then updates that same row.
 */
package app.database;

import static com.kylecorry.trail_sense.main.persistence.DbFixture.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import database.EntityInsertBinder;
import com.kylecorry.trail_sense.tools.navigation.infrastructure.persistence.NavigationBearingDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoDeleteOrUpdateAdapterTest {
    /** The EntityInsertBinder type of the entity that each adapter type takes. */
    private static final int[] INSERT_OF = {0, 1, 1, 2, 2, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 12, 12, 13, 13, 14, 15, 15, 16, 16};
    /**
     * Adapter types expected to delete; every other type is expected to update.
     */
    private static final List<Integer> DELETES = Arrays.asList(1, 3, 6, 8, 10, 12, 14, 16, 18, 21, 23, 26, 28);

    @After
    public void tearDown() {
        close();
    }

    @Test
    public void eachTypeUpdatesOrDeletesOnlyTheRowWithTheEntitysId() {
        run(c -> {
            for (int type = 0; type < 30; type++) {
                int insertType = INSERT_OF[type];
                // TABLE_OF_INSERT, sample, row, exec and count come from the static import of
                // DbFixture.
                String table = TABLE_OF_INSERT[insertType];
                EntityInsertBinder insert = new EntityInsertBinder(insertType);
                insert.insertAndReturnId(c, sample(insertType, 3, 1).entity);
                insert.insertAndReturnId(c, sample(insertType, 4, 1).entity);
                // The entity keeps id 3 but carries variant 2, so an update shows up as changed
                // data.
                int changed = new DaoDeleteOrUpdateAdapter(type).handle(c, sample(insertType, 3, 2).entity);
                assertEquals("type " + type, 1, changed);
                if (DELETES.contains(type)) {
                    assertNull("type " + type, row(c, table, 3));
                } else {
                    // The expected row comes from the id-0 sample of the same variant, so the id
                    // does not enter the compared row.
                    assertEquals("type " + type, sample(insertType, 0, 2).row, row(c, table, 3));
                }
                // Row 4 must still hold variant 1 whatever the type, which shows the adapter
                // matched by id alone.
                assertEquals("type " + type, sample(insertType, 0, 1).row, row(c, table, 4));
                // Emptying the table keeps types that share a table from seeing rows left by the
                // previous type.
                exec(c, "DELETE FROM `" + table + "`");
            }
            return null;
        });
    }

    @Test
    public void theBearingUpsertInsertsThenUpdatesTheSameRow() {
        NavigationBearingDao dao = db().navigationBearingDao();
        run(c -> {
            BearingEntity bearing = (BearingEntity) sample(0, 0, 1).entity;
            dao.upsertAdapter.adapter.upsert(c, bearing);
            // The table holds one row after the first upsert, and its _id is read back through
            // count.
            long id = count(c, "SELECT _id FROM navigation_bearings");
            // Upserting the same id with variant 2 must update that row instead of adding a second
            // one.
            dao.upsertAdapter.adapter.upsert(c, sample(0, id, 2).entity);
            assertEquals(1, count(c, "SELECT COUNT(*) FROM navigation_bearings"));
            assertEquals(sample(0, id, 2).row, row(c, "navigation_bearings", id));
            return null;
        });
    }
}
