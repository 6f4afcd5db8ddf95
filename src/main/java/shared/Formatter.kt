/*
 * Formats packed measures, percentages, quality and precipitation as text, rounding through
 * BigDecimal. A single instance, created by the first getInstance call and bound to the
 * application context, serves the whole app. The companion's static formatDistance lets Java
 * callers pass a flag mask.
 */
package shared

import android.content.Context
import android.support.v4.media.session.a_2
import com.kylecorry.andromeda.core.sensors.Quality
import com.kylecorry.sol.science.meteorology.Precipitation
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.sol.units.TemperatureUnits
import java.math.BigDecimal
import java.math.RoundingMode
import com.kylecorry.trail_sense.github.R
import units.DistanceConversions

/** The app's formats for measures shown to the user. */
class Formatter private constructor(val context: Context) {

    /** A packed temperature with the given decimals, e.g. "21 °C". */
    fun formatTemperature(temperature: Long, decimalPlaces: Int, showUnits: Boolean): String {
        // The number is rounded before the unit is chosen, so the suffix never changes the digits.
        val amount = round(a_2.B(temperature), decimalPlaces)
        // Without units only the rounded number is returned, e.g. "21.5".
        if (!showUnits) return amount
        // The unit comes from the packed unit ordinal, and any unit other than F shows °C.
        return amount + if (TemperatureUnits.values()[a_2.unitOrdinal(temperature)] == TemperatureUnits.F) " °F" else " °C"
    }

    /** A packed distance with the given decimals and its unit's symbol, e.g. "12 mm". */
    fun formatDistance(distance: Long, decimalPlaces: Int, strict: Boolean): String {
        // The when must cover every DistanceUnits constant, so adding a unit breaks compilation
        // here until it gets a symbol.
        val symbol = when (DistanceConversions.getUnits(distance)) {
            DistanceUnits.Meters -> "m"
            DistanceUnits.Kilometers -> "km"
            DistanceUnits.Centimeters -> "cm"
            DistanceUnits.Inches -> "in"
            DistanceUnits.Feet -> "ft"
            DistanceUnits.Yards -> "yd"
            DistanceUnits.Miles -> "mi"
            DistanceUnits.NauticalMiles -> "nmi"
            DistanceUnits.Millimeters -> "mm"
        }
        // For example, a packed 12.34 mm with one decimal gives "12.3 mm".
        return round(a_2.B(distance), decimalPlaces) + " " + symbol
    }

    /** A percentage, whole, e.g. "85%". */
    fun formatPercentage(percent: Float): String = round(percent, 0) + "%"

    /**
     * Set up after the constructor stores context, since properties initialise in declaration
     * order.
     */
    private val strings = Strings(context)

    fun getStrings(): Strings = strings

    fun formatQuality(quality: Quality): String = context.getString(
        when (quality) {
            Quality.Poor -> R.string.quality_poor
            Quality.Moderate -> R.string.quality_moderate
            Quality.Good -> R.string.quality_good
            Quality.Unknown -> R.string.quality_unknown
        }
    )

    /** A form of precipitation in words. */
    fun formatPrecipitation(precipitation: Precipitation): String =
        precipitation.name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")

    /** Looks up the app's strings. */
    class Strings(private val context: Context) {
        fun getString(id: Int): String = context.getString(id)
    }

    /**
     * Going through toString keeps the float's shortest decimal form, so 2.675f rounds to 2.68
     * instead of by its binary value. HALF_UP rounds halves away from zero, and a scale of 0 turns
     * 84.6 into "85".
     */
    private fun round(amount: Float, decimalPlaces: Int): String =
        BigDecimal(amount.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString()

    companion object {
        // Kept for the life of the process. getInstance is synchronized so that two threads cannot
        // each create an instance.
        private var instance: Formatter? = null

        @Synchronized
        fun getInstance(context: Context): Formatter =
            instance ?: Formatter(context.applicationContext).also { instance = it }

        /** formatDistance with defaults: bit 2 of the mask leaves strict at its default (true). */
        @JvmStatic
        fun formatDistance(formatter: Formatter, distance: Long, decimalPlaces: Int, mask: Int): String =
            formatter.formatDistance(distance, decimalPlaces, mask and 4 != 0)
    }
}
