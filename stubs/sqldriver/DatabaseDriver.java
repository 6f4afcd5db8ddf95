package sqldriver;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import sqlite.DatabaseConnection;

/** Stand-in for androidx.sqlite's SQLiteDriver under its shrunk name: open hands on to openDatabase. */
public interface DatabaseDriver extends SQLiteDriver {
    DatabaseConnection openDatabase(String fileName);

    @Override
    default SQLiteConnection open(String fileName) {
        return openDatabase(fileName);
    }
}
