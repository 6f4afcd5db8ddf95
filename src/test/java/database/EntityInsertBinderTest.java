/*
 * Runs the insert binder for each of the 20 type numbers against the table the fixture maps that
 * number to. The first test inserts two sample variants without a fixed id. Each stored row must
 * match the fixture's expected columns. The second test inserts twice under id 5 and checks that
 * only the plain-insert types reject the clash.
 */
package database;

import static com.kylecorry.trail_sense.main.persistence.DbFixture.*;
import static org.junit.Assert.*;

import android.database.SQLException;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityInsertBinderTest {
    /** The types of the insert half of an upsert: a plain INSERT that fails on a clashing key. */
    private static final List<Integer> PLAIN_INSERTS = Arrays.asList(0, 1, 2, 11);

    @After
    public void tearDown() {
        close();
    }

    @Test
    public void eachTypeWritesEveryColumnOfItsTableUnderANewId() {
        run(c -> {
            for (int type = 0; type < 20; type++) {
                EntityInsertBinder binder = new EntityInsertBinder(type);
                for (int v = 1; v <= 2; v++) {
                    Sample sample = sample(type, 0, v);
                    long id = binder.insertAndReturnId(c, sample.entity);
                    assertTrue("type " + type, id > 0);
                    assertEquals("type " + type + " variant " + v, sample.row, row(c, TABLE_OF_INSERT[type], id));
                }
                assertEquals(2, count(c, "SELECT COUNT(*) FROM `" + TABLE_OF_INSERT[type] + "`"));
            }
            return null;
        });
    }

    @Test
    public void aClashingIdFailsForUpsertInsertsAndReplacesForTheOthers() {
        for (int type = 0; type < 20; type++) {
            EntityInsertBinder binder = new EntityInsertBinder(type);
            // binder.type is used instead of type because a lambda may capture only effectively
            // final locals.
            run(c -> binder.insertAndReturnId(c, sample(binder.type, 5, 1).entity));
            Sample second = sample(type, 5, 2);
            // For these types the failed insert must leave the first row unchanged.
            if (PLAIN_INSERTS.contains(type)) {
                assertThrows("type " + type, SQLException.class, () -> run(c -> binder.insertAndReturnId(c, second.entity)));
                assertEquals(sample(type, 5, 1).row, run(c -> row(c, TABLE_OF_INSERT[binder.type], 5)));
            } else {
                run(c -> binder.insertAndReturnId(c, second.entity));
                assertEquals("type " + type, second.row, run(c -> row(c, TABLE_OF_INSERT[binder.type], 5)));
            }
            // In both cases the table ends with one row, so a replace overwrites the row rather
            // than adding one.
            assertEquals(1L, (long) run(c -> count(c, "SELECT COUNT(*) FROM `" + TABLE_OF_INSERT[binder.type] + "`")));
        }
    }
}
