/*
 * Gives Room what AppDatabase needs at runtime: an open delegate, plus an invalidation tracker and
 * a clear routine that both work from the one TABLES array. It also supplies DAOs, each built on
 * first request. Room calls createOpenDelegate and createInvalidationTracker itself.
 * onConnectionOpened must then run on each new connection so the tracker can watch it. Each DAO
 * getter builds its DAO once, passing this database, and returns that same instance afterwards.
 */
package com.kylecorry.trail_sense.main.persistence;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.kylecorry.trail_sense.tools.navigation.infrastructure.persistence.NavigationBearingDao;
import com.kylecorry.trail_sense.tools.clouds.infrastructure.persistence.CloudReadingDao;
import com.kylecorry.trail_sense.tools.weather.infrastructure.persistence.PressureReadingDao;
import com.kylecorry.trail_sense.tools.field_guide.infrastructure.FieldGuideDao;

import java.util.HashMap;

/** Room's side of AppDatabase: its schema delegate, change tracking over the 21 tables and DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Table names shared by the tracker and clearAllTables; a table left out here is neither
     * watched for changes nor emptied.
     */
    static final String[] TABLES = {"items", "notes", "waypoints", "pressures", "beacons", "beacon_groups", "maps", "battery", "packs", "clouds", "paths", "tide_tables", "tide_table_rows", "path_groups", "lightning", "map_groups", "tide_constituents", "field_guide_pages", "field_guide_sightings", "dem", "navigation_bearings"};

    /**
     * Volatile so the unlocked first check in the getter sees a DAO fully built by another thread.
     */
    private volatile NavigationBearingDao navigationBearingDao;
    private volatile PressureReadingDao pressureDao;
    private volatile CloudReadingDao cloudDao;
    private volatile FieldGuideDao fieldGuideDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this).toRoom();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets only the plain TABLES names to watch.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // The false argument tells Room that no foreign keys need handling while the tables are
        // emptied.
        performClear(false, TABLES);
    }

    /** Starts change tracking on a connection that Room has just opened. */
    public void onConnectionOpened(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public NavigationBearingDao navigationBearingDao() {
        // Double-checked locking: the outer check skips the lock once the DAO exists, and the
        // inner one stops two threads that both saw null from building two DAOs.
        if (navigationBearingDao == null) {
            synchronized (this) {
                if (navigationBearingDao == null) {
                    navigationBearingDao = new NavigationBearingDao(this);
                }
            }
        }
        return navigationBearingDao;
    }

    @Override
    public PressureReadingDao pressureDao() {
        // Same double-checked pattern; all four getters lock on this database, so they never build
        // DAOs at the same time.
        if (pressureDao == null) {
            synchronized (this) {
                if (pressureDao == null) {
                    pressureDao = new PressureReadingDao(this);
                }
            }
        }
        return pressureDao;
    }

    @Override
    public CloudReadingDao cloudDao() {
        if (cloudDao == null) {
            synchronized (this) {
                if (cloudDao == null) {
                    cloudDao = new CloudReadingDao(this);
                }
            }
        }
        return cloudDao;
    }

    @Override
    public FieldGuideDao fieldGuideDao() {
        if (fieldGuideDao == null) {
            synchronized (this) {
                if (fieldGuideDao == null) {
                    fieldGuideDao = new FieldGuideDao(this);
                }
            }
        }
        return fieldGuideDao;
    }
}
