package location

import android.content.Context
import units.DistanceConversions

/** Gives an elevation input the current elevation. */
class ElevationProvider(private val context: Context) {
    /** The elevation of the current location. */
    fun load(): DistanceConversions = DistanceConversions(ElevationSource.getInstance(context).getElevation())
}
