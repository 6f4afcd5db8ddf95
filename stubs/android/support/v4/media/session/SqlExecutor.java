package android.support.v4.media.session;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/** Stand-in for androidx.sqlite's SQLite.execSQL under another name. */
public final class SqlExecutor {
    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
