package app.helpers;

import androidx.room.util.TableInfo;

/**
 * Stand-in for Room's TableInfo.Column under the argument order of the generated schema check:
 * (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull). Compares and prints as
 * the Room column it holds.
 */
public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnInfo && column.equals(((ColumnInfo) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
