/*
 * Promotes a packed distance to kilometers or miles once it reaches at least one whole unit of
 * them, using DistanceConversions to read and convert the value.
 */
package shared

import android.support.v4.media.session.a_2
import com.kylecorry.sol.units.DistanceUnits
import units.DistanceConversions

/** Distance helpers for packed distances. */
object DistanceUtils {

    /**
     * The distance in the larger unit of its system once it reaches one of them: meters,
     * centimeters and millimeters to kilometers, feet, inches and yards to miles; otherwise unchanged.
     */
    @JvmStatic
    fun toRelativeDistance(distance: Long): Long {
        val units = DistanceConversions.getUnits(distance)
        // Converts to meters by multiplying by the unit's meters per unit. For example, 1500 m
        // reaches 1000 and becomes kilometers, while 800 yd is about 731.5 m, under a mile, and
        // stays.
        val meters = a_2.B(distance) * units.meters
        // Kilometers, miles and nautical miles already are the larger units, so they are returned
        // unchanged.
        val larger = when (units) {
            DistanceUnits.Meters, DistanceUnits.Centimeters, DistanceUnits.Millimeters -> DistanceUnits.Kilometers
            DistanceUnits.Feet, DistanceUnits.Inches, DistanceUnits.Yards -> DistanceUnits.Miles
            else -> return distance
        }
        return if (meters >= larger.meters) DistanceConversions.convert(distance, larger) else distance
    }
}
