/*
 * Looks up the elevation of the current location. load finds the first stored tile whose bounds
 * contain the last known location and reads that location's pixel from the tile's image. It falls
 * back to the device's elevation when no tile covers the location or the image can't be read.
 */
package location

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.support.v4.media.session.a_2
import androidx.room.util.performBlocking
import app.data.DataMapper
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.trail_sense.main.persistence.AppDatabase
import coordinates.Coordinate
import dem.DemEntity
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import units.DistanceConversions

/**
 * Gives an elevation input the current elevation: from the installed elevation model's tile that
 * covers the current location (its image's red channel scaled by a and offset by b, in meters),
 * else the device's.
 */
class ElevationProvider(private val context: Context) {
    /** The elevation of the current location. */
    fun load(): DistanceConversions {
        val source = ElevationSource.getInstance(context)
        val location = source.getLocation()
        val tile = tiles().firstOrNull { location.latitude in it.south..it.north && location.longitude in it.west..it.east }
        // The elvis covers both a missing tile and a failed read.
        val meters = tile?.let { read(it, location) } ?: return DistanceConversions(source.getElevation())
        return DistanceConversions(a_2.C(meters, DistanceUnits.Meters))
    }

    /** The model's tiles (none when no model version is installed), read off the main thread as Room requires. */
    @Suppress("UNCHECKED_CAST")
    private fun tiles(): List<DemEntity> {
        val database = AppDatabase.getInstance(context)
        // A new single-thread worker per call runs the query off the calling thread; get blocks
        // until the query finishes.
        val worker = Executors.newSingleThreadExecutor()
        try {
            return worker.submit<List<DemEntity>> {
                performBlocking(database, true, false) { connection ->
                    val dem = q3.a_2.of(connection)
                    if (DataMapper(21)(dem) == null) emptyList() else DataMapper(19)(dem) as List<DemEntity>
                }
            }.get()
        } finally {
            // Ends the worker thread even when the query throws.
            worker.shutdown()
        }
    }

    private fun read(tile: DemEntity, location: Coordinate): Float? {
        val file = File(context.filesDir, tile.filename)
        val bytes = if (file.exists()) file.readBytes() else return null
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // Fractions of the tile map to pixels: west 10, east 11 and longitude 10.5 on a 101 px
        // wide image give x 50.
        val x = ((location.longitude - tile.west) / (tile.east - tile.west) * (image.width - 1)).roundToInt()
        // Measured from north because image rows grow downwards: north 46, south 45 and latitude
        // 45.25 give y 75.
        val y = ((tile.north - location.latitude) / (tile.north - tile.south) * (image.height - 1)).roundToInt()
        return (Color.red(image.getPixel(x, y)) * tile.a + tile.b).toFloat()
    }
}
