package app.helpers;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's TableInfo (a table's name, columns, foreign keys and indices) as the
 * generated schema check builds it: the columns are {@link ColumnInfo}s. Compares and prints as
 * the Room TableInfo it holds.
 */
public final class Label {
    public final TableInfo info;

    public Label(String name, Map<String, ColumnInfo> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Map.Entry<String, ColumnInfo> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, roomColumns, foreignKeys, indices);
    }

    public Label(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Label && info.equals(((Label) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
