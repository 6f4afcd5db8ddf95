/*
 * Acts as one function whose behaviour is picked by kind. Each branch of invoke casts the untyped
 * argument to what that branch expects and converts it. The branches cover reading lists, queries
 * over the waypoints and dem tables, string formatting and a few constant results. Query branches
 * open a cursor through i0 and loop while d0 returns true. They read columns at the positions
 * returned by h_2.H and close the cursor in a finally block, so it is released even when a read
 * throws. A mismatched argument fails the cast with ClassCastException, though for lists only once
 * an element is read. Any unlisted kind returns Unit.
 */
package app.data

import android.content.Context
import g0.h_2
import ga.Score
import paths.PathEntity
import ia.Polyline
import java.util.Locale
import dem.DemEntity
import location.ElevationProvider
import clouds.CloudEntity
import clouds.CloudKey
import lb.Reading
import lb.Reading as TimedValue
import ud.Sensor
import um.Measurement
import waypoints.WaypointEntity
import waypoints.WaypointRow

class DataMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Drops readings whose amount is exactly 0.0f and rewraps the rest as the amount
            // paired with the original time. A tiny nonzero amount such as 0.0001f is kept.
            0 -> (value as List<TimedValue<Measurement>>).mapNotNull { reading ->
                val amount = reading.value.amount
                if (amount == 0.0f) null else TimedValue(amount, reading.time)
            }

            1 -> (value as Sensor).read(false, false)
            2 -> (value as q3.c_2).d0()
            // Collects column 0 on each pass while d0 returns true. toInt keeps only the low 32
            // bits of the long, and duplicate values collapse into one set entry.
            3 -> buildSet {
                while ((value as q3.c_2).d0()) {
                    add((value as q3.c_2).getLong(0).toInt())
                }
            }

            // A null entity yields null instead of throwing.
            4 -> (value as PathEntity?)?.toPath()
            // Rows missing either value or time are skipped, so the non-null assertions below
            // cannot fail.
            5 -> (value as List<WaypointRow>).mapNotNull { row ->
                if (row.value != null && row.time != null)
                    TimedValue(row.value!!, row.time!!)
                else null
            }
            // Maps every waypoint row. Altitude, cellType and cellQuality stay null when their
            // column is null, while createdOn and pathId are read without a null check.
            6 -> {
                val cursor = (value as q3.a_2).i0("SELECT * FROM waypoints")
                try {
                    val idxLat = h_2.H(cursor, "latitude")
                    val idxLon = h_2.H(cursor, "longitude")
                    val idxAlt = h_2.H(cursor, "altitude")
                    val idxCreated = h_2.H(cursor, "createdOn")
                    val idxCellType = h_2.H(cursor, "cellType")
                    val idxCellQuality = h_2.H(cursor, "cellQuality")
                    val idxPathId = h_2.H(cursor, "pathId")
                    val idxId = h_2.H(cursor, "_id")
                    val result = mutableListOf<WaypointEntity>()
                    while (cursor.d0()) {
                        val waypoint = WaypointEntity(
                            cursor.getDouble(idxLat),
                            cursor.getDouble(idxLon),
                            if (cursor.isNull(idxAlt)) null else cursor.getDouble(idxAlt).toFloat(),
                            cursor.getLong(idxCreated),
                            if (cursor.isNull(idxCellType)) null else cursor.getLong(idxCellType).toInt(),
                            if (cursor.isNull(idxCellQuality)) null else cursor.getLong(idxCellQuality).toInt(),
                            cursor.getLong(idxPathId)
                        )
                        // The id is assigned after construction rather than passed to the
                        // constructor.
                        waypoint.id = cursor.getLong(idxId)
                        result.add(waypoint)
                    }
                    result
                } finally {
                    cursor.close()
                }
            }

            // Same mapping as kind 6, limited to rows whose cellQuality is not null, so every
            // returned waypoint carries a quality.
            7 -> {
                val cursor = (value as q3.a_2).i0(
                    "SELECT * FROM waypoints WHERE cellQuality IS NOT NULL"
                )
                try {
                    val idxLat = h_2.H(cursor, "latitude")
                    val idxLon = h_2.H(cursor, "longitude")
                    val idxAlt = h_2.H(cursor, "altitude")
                    val idxCreated = h_2.H(cursor, "createdOn")
                    val idxCellType = h_2.H(cursor, "cellType")
                    val idxCellQuality = h_2.H(cursor, "cellQuality")
                    val idxPathId = h_2.H(cursor, "pathId")
                    val idxId = h_2.H(cursor, "_id")
                    val result = mutableListOf<WaypointEntity>()
                    while (cursor.d0()) {
                        val waypoint = WaypointEntity(
                            cursor.getDouble(idxLat),
                            cursor.getDouble(idxLon),
                            if (cursor.isNull(idxAlt)) null else cursor.getDouble(idxAlt).toFloat(),
                            cursor.getLong(idxCreated),
                            if (cursor.isNull(idxCellType)) null else cursor.getLong(idxCellType).toInt(),
                            if (cursor.isNull(idxCellQuality)) null else cursor.getLong(idxCellQuality).toInt(),
                            cursor.getLong(idxPathId)
                        )
                        waypoint.id = cursor.getLong(idxId)
                        result.add(waypoint)
                    }
                    result
                } finally {
                    cursor.close()
                }
            }

            // Kinds 8 and 9 map the same way, passing each waypoint through toPathPoint in order.
            8 -> (value as List<WaypointEntity>).map(WaypointEntity::toPathPoint)
            9 -> (value as List<WaypointEntity>).map(WaypointEntity::toPathPoint)
            // Left-pads the number to ten characters and appends a fixed suffix, so 42 gives
            // "0000000042 00000 n". A negative such as -5 is padded in front of the sign as
            // "00000000-5", and longer numbers are not cut.
            10 -> ((value as Int).toString().padStart(10, '0') + " 00000 n")
            // Formats an entry as the key, a space, then the value, so a null value prints as
            // null.
            11 -> {
                val (key, innerValue) = value as Map.Entry<*, *>
                "$key $innerValue"
            }

            12 -> Polyline(value as List<*>)
            13 -> value as Float
            // Kinds 14, 15 and 16 share this branch. The reading's value must be a Pressure, and
            // only its units reach a_2.B.
            14, 15, 16 -> android.support.v4.media.session.a_2.B(((value as Reading<*>).value as pressure.Pressure).units)
            // True only for a null argument.
            17 -> value == null
            18 -> (value as String).replaceFirstChar {
                if (it.isLowerCase()) {
                    val v = it.uppercase(Locale.getDefault())
                    if (v.length > 1) {
                        if (it == '\u0149') v
                        else v[0].toString() + v.substring(1).lowercase()
                    } else {
                        if (v == it.uppercase()) it.titlecase() else v
                    }
                } else {
                    it.toString()
                }
            }
            19 -> {
                // Maps every dem row with no null checks. The compression_method, version and
                // filename columns are read through o.
                val cursor = (value as q3.a_2).i0("SELECT * FROM dem")
                try {
                    val idxResolution = h_2.H(cursor, "resolution")
                    val idxCompression = h_2.H(cursor, "compression_method")
                    val idxVersion = h_2.H(cursor, "version")
                    val idxFilename = h_2.H(cursor, "filename")
                    val idxWidth = h_2.H(cursor, "width")
                    val idxHeight = h_2.H(cursor, "height")
                    val idxA = h_2.H(cursor, "a")
                    val idxB = h_2.H(cursor, "b")
                    val idxNorth = h_2.H(cursor, "north")
                    val idxSouth = h_2.H(cursor, "south")
                    val idxEast = h_2.H(cursor, "east")
                    val idxWest = h_2.H(cursor, "west")
                    val idxId = h_2.H(cursor, "_id")
                    val result = mutableListOf<DemEntity>()
                    while (cursor.d0()) {
                        val entity = DemEntity(
                            cursor.getLong(idxResolution).toInt(),
                            cursor.o(idxCompression),
                            cursor.o(idxVersion),
                            cursor.o(idxFilename),
                            cursor.getLong(idxWidth).toInt(),
                            cursor.getLong(idxHeight).toInt(),
                            cursor.getDouble(idxA),
                            cursor.getDouble(idxB),
                            cursor.getDouble(idxNorth),
                            cursor.getDouble(idxSouth),
                            cursor.getDouble(idxEast),
                            cursor.getDouble(idxWest)
                        )
                        entity.id = cursor.getLong(idxId)
                        result.add(entity)
                    }
                    result
                } finally {
                    cursor.close()
                }
            }
            20 -> {
                // Runs the DELETE through the same query call, calls d0 once, closes the cursor
                // and returns Unit.
                val cursor = (value as q3.a_2).i0("DELETE FROM dem")
                try {
                    cursor.d0()
                } finally {
                    cursor.close()
                }
                Unit
            }
            21 -> {
                // Returns the version from the first row, or null when there is no row or that
                // version is null.
                val cursor = (value as q3.a_2).i0("SELECT version FROM dem LIMIT 1")
                try {
                    if (cursor.d0() && !cursor.isNull(0)) cursor.o(0) else null
                } finally {
                    cursor.close()
                }
            }
            // Pairs the argument with a fixed first value of 0.1f.
            22 -> Score(0.1f, value as Float)
            // Keys each cloud entity by its id and genus and pairs that key with the entity's
            // time.
            23 -> (value as List<CloudEntity>).map { e ->
                TimedValue(CloudKey(e.id, e.genus), e.time)
            }
            // Kinds 24 to 27 ignore the argument and return false.
            24 -> false
            25 -> false
            26 -> false
            27 -> false
            28 -> {
                // Builds a provider from the context and returns whatever load returns.
                val provider = ElevationProvider(value as Context)
                provider.load()
            }
            else -> Unit
        }
    }
}
