/*
 * Turns the rows of the maps table into MapEntity objects by stepping a prepared statement, and
 * hands each update to a new adapter. Every column is found by name through h_2.H on each read,
 * and the nullable columns go through two local helpers.
 */
package maps

import androidx.sqlite.SQLiteConnection
import app.database.DaoDeleteOrUpdateAdapter
import com.kylecorry.trail_sense.tools.photo_maps.domain.MapProjectionType
import g0.h_2

/** Reads the maps table and saves a map through the app's update adapter (DaoDeleteOrUpdateAdapter). */
class MapDao {
    /** Every photo map, in table order. */
    fun getAll(connection: SQLiteConnection): List<MapEntity> = connection.prepare("SELECT * FROM maps").use { s ->
        val rows = mutableListOf<MapEntity>()
        // These helpers test for SQL NULL before reading, so nullable columns come back as null.
        // The column index is looked up again on every call.
        fun double(column: String) = if (s.isNull(h_2.H(s, column))) null else s.getDouble(h_2.H(s, column))
        fun long(column: String) = if (s.isNull(h_2.H(s, column))) null else s.getLong(h_2.H(s, column))
        // step returns false after the last row, which ends the loop. The use block then closes
        // the statement, even when a read throws.
        while (s.step()) {
            val map = MapEntity()
            map.name = s.getText(h_2.H(s, "name"))
            map.filename = s.getText(h_2.H(s, "filename"))
            map.latitude1 = double("latitude1")
            map.longitude1 = double("longitude1")
            // Percentages are stored as REAL and narrowed to Float.
            map.percentX1 = double("percentX1")?.toFloat()
            map.percentY1 = double("percentY1")?.toFloat()
            map.latitude2 = double("latitude2")
            map.longitude2 = double("longitude2")
            map.percentX2 = double("percentX2")?.toFloat()
            map.percentY2 = double("percentY2")?.toFloat()
            map.warped = long("warped") != 0L
            map.rotated = long("rotated") != 0L
            // The stored projection id picks the enum constant that has it. first throws
            // NoSuchElementException when no constant matches.
            map.projection = MapProjectionType.values().first { it.id.toLong() == long("projection") }
            // rotation and _id are read with !!, so a NULL in either column throws.
            map.rotation = long("rotation")!!.toInt()
            map.parent = long("parent")
            map.pdfWidth = long("pdfWidth")?.toInt()
            map.pdfHeight = long("pdfHeight")?.toInt()
            map.visible = long("visible") != 0L
            map.id = long("_id")!!
            rows.add(map)
        }
        rows
    }

    /**
     * Each call builds a new adapter with the argument 7 and passes it the connection and the map.
     */
    fun update(connection: SQLiteConnection, map: MapEntity) = DaoDeleteOrUpdateAdapter(7).handle(connection, map)
}
