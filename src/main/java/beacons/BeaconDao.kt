/*
 * Reads every row of the beacons table into BeaconEntity objects, turning SQLite integers back
 * into booleans, enums and nullable values. Updates and deletes go to DaoDeleteOrUpdateAdapter
 * with a fixed number each. The statement is closed by use once all rows are collected, even if a
 * read throws.
 */
package beacons

import androidx.sqlite.SQLiteConnection
import app.database.DaoDeleteOrUpdateAdapter
import com.kylecorry.trail_sense.shared.colors.AppColor
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconIcon
import com.kylecorry.trail_sense.tools.beacons.domain.BeaconOwner
import g0.h_2

/** Reads the beacons table and changes its rows through the app's update and delete adapters (DaoDeleteOrUpdateAdapter). */
class BeaconDao {
    /** Every beacon, in table order. */
    fun getAll(connection: SQLiteConnection): List<BeaconEntity> = connection.prepare("SELECT * FROM beacons").use { s ->
        val rows = mutableListOf<BeaconEntity>()
        // step returns false after the last row, so an empty table gives an empty list.
        while (s.step()) {
            val beacon = BeaconEntity()
            beacon.name = s.getText(h_2.H(s, "name"))
            beacon.latitude = s.getDouble(h_2.H(s, "latitude"))
            beacon.longitude = s.getDouble(h_2.H(s, "longitude"))
            // Booleans are stored as integers, and any non-zero value reads as true.
            beacon.visible = s.getLong(h_2.H(s, "visible")) != 0L
            beacon.comment = if (s.isNull(h_2.H(s, "comment"))) null else s.getText(h_2.H(s, "comment"))
            beacon.beaconGroupId = if (s.isNull(h_2.H(s, "beacon_group_id"))) null else s.getLong(h_2.H(s, "beacon_group_id"))
            beacon.elevation = if (s.isNull(h_2.H(s, "elevation"))) null else s.getDouble(h_2.H(s, "elevation")).toFloat()
            beacon.temporary = s.getLong(h_2.H(s, "temporary")) != 0L
            // first throws NoSuchElementException when the stored id matches no BeaconOwner. The
            // same happens for color, and for icon when it is not NULL.
            beacon.owner = BeaconOwner.values().first { it.id.toLong() == s.getLong(h_2.H(s, "owner")) }
            beacon.color = AppColor.values().first { it.id == s.getLong(h_2.H(s, "color")) }
            beacon.icon = if (s.isNull(h_2.H(s, "icon"))) null else BeaconIcon.values().first { it.id == s.getLong(h_2.H(s, "icon")) }
            beacon.id = s.getLong(h_2.H(s, "_id"))
            rows.add(beacon)
        }
        rows
    }

    fun update(connection: SQLiteConnection, beacon: BeaconEntity) = DaoDeleteOrUpdateAdapter(17).handle(connection, beacon)

    fun delete(connection: SQLiteConnection, beacon: BeaconEntity) = DaoDeleteOrUpdateAdapter(16).handle(connection, beacon)
}
