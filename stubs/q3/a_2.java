package q3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx.sqlite.SQLiteConnection under its shrunk name: i0 prepares a statement.
 */
public interface a_2 extends SQLiteConnection {
    default c_2 i0(String sql) {
        return c_2.of(prepare(sql));
    }

    /** The connection itself when it already is one, else one handing each call on to it. */
    static sqlite.DatabaseConnection of(SQLiteConnection connection) {
        if (connection instanceof sqlite.DatabaseConnection) {
            return (sqlite.DatabaseConnection) connection;
        }
        return new sqlite.DatabaseConnection() {
            public SQLiteStatement prepare(String sql) { return connection.prepare(sql); }
            public boolean inTransaction() { return connection.inTransaction(); }
            public void close() { connection.close(); }
        };
    }
}
