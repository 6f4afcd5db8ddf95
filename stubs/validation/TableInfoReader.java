package validation;

import androidx.room.util.TableInfo;

import app.helpers.Label;
import sqlite.DatabaseConnection;

/** Stand-in for Room's TableInfo.read: reads a live table's description through PRAGMA. */
public final class TableInfoReader {
    public static Label readTableInfo(DatabaseConnection connection, String tableName) {
        return new Label(TableInfo.read(connection, tableName));
    }
}
