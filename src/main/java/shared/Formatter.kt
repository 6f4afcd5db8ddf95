package shared

import android.content.Context
import com.kylecorry.andromeda.core.sensors.Quality
import com.kylecorry.sol.science.meteorology.Precipitation
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.trail_sense.github.R
import java.util.Locale

/** Puts the app's values into words for the user. */
class Formatter private constructor(private val context: Context) {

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

    /** A packed distance with its unit's symbol, to the given decimal places (strict keeps trailing zeros). */
    fun formatDistance(distance: Long, decimalPlaces: Int, strict: Boolean): String {
        val value = android.support.v4.media.session.a_2.B(distance)
        val units = lb.d_2.d(distance)
        val text = String.format(Locale.getDefault(), "%.${decimalPlaces}f", value)
        val shown = if (strict || !text.contains('.')) text else text.trimEnd('0').trimEnd('.')
        return "$shown ${SYMBOLS[units.ordinal]}"
    }

    /** A form of precipitation in words. */
    fun formatPrecipitation(precipitation: Precipitation): String =
        precipitation.name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")

    /** Looks up the app's strings. */
    class Strings(private val context: Context) {
        fun a(id: Int): String = context.getString(id)
    }

    companion object {
        private val SYMBOLS = arrayOf("m", "km", "cm", "in", "ft", "yd", "mi", "nmi")
        private var instance: Formatter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Formatter =
            instance ?: Formatter(context.applicationContext).also { instance = it }
    }
}
