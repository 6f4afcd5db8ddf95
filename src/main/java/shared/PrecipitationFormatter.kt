/*
 * Adapts Formatter.formatPrecipitation to a function type, so that a list of precipitation forms
 * can be joined with it.
 */
package shared

import com.kylecorry.sol.science.meteorology.Precipitation

/** Puts one form of precipitation into words (for joining a list of them). */
class PrecipitationFormatter(private val formatter: Formatter, val kind: Int) : (Any?) -> CharSequence {
    /**
     * A value that is not a Precipitation fails the cast.
     */
    override fun invoke(precipitation: Any?): CharSequence =
        formatter.formatPrecipitation(precipitation as Precipitation)
}
