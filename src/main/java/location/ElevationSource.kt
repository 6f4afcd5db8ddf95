/*
 * Reads the device's last known fix and exposes it as a coordinate and an elevation, with zero
 * defaults when nothing is known.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.v4.media.session.a_2
import com.kylecorry.sol.units.DistanceUnits
import coordinates.Coordinate

/** The app's location subsystem: the device's last known location and elevation. */
class ElevationSource private constructor(private val context: Context) {

    /** The device's last known fix; null without one or without the location permission. */
    @SuppressLint("MissingPermission")
    fun lastKnown(): Location? {
        // A missing location service also yields null.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
        return try {
            // Picks the newest fix among the enabled providers; a missing permission throws
            // SecurityException, which becomes null below.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    /** The last known location, or 0, 0 when none is known. */
    fun getLocation(): Coordinate = lastKnown()?.let { Coordinate(it.latitude, it.longitude) } ?: Coordinate(0.0, 0.0)

    /** The last known elevation as a packed distance in meters, 0 m when none is known. */
    fun getElevation(): Long {
        val location = lastKnown()
        // A fix without altitude counts as 0 m, the same as no fix at all.
        val meters = if (location != null && location.hasAltitude()) location.altitude.toFloat() else 0f
        return a_2.C(meters, DistanceUnits.Meters)
    }

    /**
     * getInstance builds a new instance on each call, holding the application context rather than
     * the caller's.
     */
    companion object {
        /** The source of the app's context (it holds no state of its own). */
        fun getInstance(context: Context): ElevationSource = ElevationSource(context.applicationContext)
    }
}
