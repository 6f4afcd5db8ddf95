package androidx.room.util;

import androidx.sqlite.SQLiteConnection;

/** Stand-in for Room's DBUtil.dropFtsSyncTriggers under another name. */
public final class DbUtils {
    public static void runCleanup(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
