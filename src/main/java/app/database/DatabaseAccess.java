package app.database;

import app.photomap.ui.l_2;
import database.EntityInsertBinder;

public final class DatabaseAccess {
    public final l_2 cache;
    public final androidx.room.RoomDatabase database;

    public DatabaseAccess(androidx.room.RoomDatabase database) {
        this.database = database;
        // Type 0 pairs this cache with the navigation_bearings update statement.
        this.cache = new l_2(new EntityInsertBinder(0), new DaoDeleteOrUpdateAdapter(0), 10, false);
    }
}
