/*
 * Reads every row of the paths table into PathEntity objects by stepping a prepared statement,
 * finding each column index by name through h_2.H. Stored ids are mapped back to the LineStyle,
 * PathPointColoringStyle and AppColor constants.
 */
package paths

import androidx.sqlite.SQLiteConnection
import com.kylecorry.trail_sense.shared.colors.AppColor
import com.kylecorry.trail_sense.tools.paths.domain.LineStyle
import com.kylecorry.trail_sense.tools.paths.domain.PathPointColoringStyle
import g0.h_2

/** Reads the paths table. */
class PathDao {
    /** Every path, in table order. */
    fun getAll(connection: SQLiteConnection): List<PathEntity> = connection.prepare("SELECT * FROM paths").use { s ->
        val rows = mutableListOf<PathEntity>()
        // Each row gives one PathEntity. The use block closes the statement once the last step
        // returns false.
        while (s.step()) {
            val path = PathEntity()
            // Nullable columns are tested with isNull first; the other columns are read directly.
            path.name = if (s.isNull(h_2.H(s, "name"))) null else s.getText(h_2.H(s, "name"))
            // first throws NoSuchElementException when a stored id matches no constant, and that
            // ends the whole read.
            path.lineStyle = LineStyle.values().first { it.id.toLong() == s.getLong(h_2.H(s, "lineStyle")) }
            path.pointStyle = PathPointColoringStyle.values().first { it.id.toLong() == s.getLong(h_2.H(s, "pointStyle")) }
            // AppColor's id is compared with the Long as it is, without the toLong conversion the
            // other enums need.
            path.color = AppColor.values().first { it.id == s.getLong(h_2.H(s, "color")) }
            // Flags are stored as integers, and any non-zero value reads as true.
            path.visible = s.getLong(h_2.H(s, "visible")) != 0L
            path.temporary = s.getLong(h_2.H(s, "temporary")) != 0L
            // The stored REAL is narrowed to Float.
            path.distance = s.getDouble(h_2.H(s, "distance")).toFloat()
            path.numWaypoints = s.getLong(h_2.H(s, "numWaypoints")).toInt()
            // startTime and endTime stay null when the column is NULL, and PathEntity.toPath later
            // turns them into Instants.
            path.startTime = if (s.isNull(h_2.H(s, "startTime"))) null else s.getLong(h_2.H(s, "startTime"))
            path.endTime = if (s.isNull(h_2.H(s, "endTime"))) null else s.getLong(h_2.H(s, "endTime"))
            path.north = s.getDouble(h_2.H(s, "north"))
            path.east = s.getDouble(h_2.H(s, "east"))
            path.south = s.getDouble(h_2.H(s, "south"))
            path.west = s.getDouble(h_2.H(s, "west"))
            path.parentId = if (s.isNull(h_2.H(s, "parentId"))) null else s.getLong(h_2.H(s, "parentId"))
            path.id = s.getLong(h_2.H(s, "_id"))
            rows.add(path)
        }
        rows
    }
}
