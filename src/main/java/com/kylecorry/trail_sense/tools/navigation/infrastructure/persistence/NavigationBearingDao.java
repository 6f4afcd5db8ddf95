/*
 * Keeps the Room database it is given and builds its upsert adapter from an insert binder and an
 * update adapter, both type 0, plus the fixed 10 and false.
 */
package com.kylecorry.trail_sense.tools.navigation.infrastructure.persistence;

import app.database.DaoDeleteOrUpdateAdapter;
import app.photomap.ui.l_2;
import database.EntityInsertBinder;

public final class NavigationBearingDao {
    public final l_2 upsertAdapter;
    public final androidx.room.RoomDatabase database;

    public NavigationBearingDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // Type 0 of both adapters is the navigation_bearings insert and update.
        this.upsertAdapter = new l_2(new EntityInsertBinder(0), new DaoDeleteOrUpdateAdapter(0), 10, false);
    }
}
