package sqlite;

/** Stand-in for androidx.sqlite.SQLiteConnection under another shrunk name (see q3.a_2). */
public interface DatabaseConnection extends q3.a_2 {
}
