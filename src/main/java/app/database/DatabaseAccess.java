package app.database;

import app.photomap.ui.l_2;

public final class DatabaseAccess {
    public final l_2 cache;
    public final androidx.room.d_2 database;

    public DatabaseAccess(androidx.room.d_2 database) {
        this.database = database;
        // Type 0 pairs this cache with the navigation_bearings update statement.
        this.cache = new l_2(new DaoInsertAdapter(0), new DaoDeleteOrUpdateAdapter(0), 10, false);
    }
}
