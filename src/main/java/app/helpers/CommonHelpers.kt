/*
 * Stateless top-level helpers, exposed to Java under the class name CommonHelpers, that cover
 * several unrelated jobs. They build strings and hash values from parts, start timers, and read
 * and write preference strings. They also compute sun times and sun intensity for a place and
 * moment, release resources, list one day's events and fill camera configuration collectors. No
 * function keeps state between calls; each works only on its arguments and the objects they reach.
 */
@file:JvmName("CommonHelpers")

package app.helpers

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigType
import app.astronomy.SunPositionCalculator
import app.astronomy.SunTimeResult
import app.astronomy.SunTimesCalculator
import app.bodies.CelestialBody
import app.callbacks.ModeCallback
import app.camera.ConfigCollector
import app.camera.ConfigEntry
import executors.ExecutorCloser
import app.events.EventCache
import app.events.EventTable
import app.events.filters.EventFilter
import app.events.model.Event
import app.events.providers.EventProvider
import app.events.query.EventQuery
import androidx.fragment.app.Fragment
import preferences.PreferenceStore as PrefsEditor
import app.tasks.Runner
import app.time.TimeUtils
import coordinates.Coordinate
import com.kylecorry.andromeda.core.time.Timer
import com.kylecorry.sol.science.astronomy.SunTimesMode
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Intrinsics
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * Same combining step as hashCombine, applied to the list's hash, which depends on the order and
 * hashes of its elements.
 */
fun hashCombineList(value: List<*>, base: Int, factor: Int): Int = (value.hashCode() + base) * factor

/**
 * Adds base before multiplying, with Int wrap-around on overflow; for "ab" (hash 97 * 31 + 98 =
 * 3105), base 1 and factor 31 give 3106 * 31 = 96286.
 */
fun hashCombine(value: String, base: Int, factor: Int): Int = (value.hashCode() + base) * factor

fun concatInt(prefix: String, value: Int): String = prefix + value

fun concatWithInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

fun concatWithObject(prefix: String, value: Fragment, suffix: String): String = prefix + value + suffix

fun concatThree(prefix: String, prefix2: String, prefix3: String): String = prefix + prefix2 + prefix3

fun concatStrings(prefix: String, prefix2: String): String = prefix + prefix2

/**
 * The argument order differs from the output order: (2, 3, "x=", ",") yields "x=2,3".
 */
fun joinWithSeparators(first: Int, second: Int, prefix: String, separator: String): String = prefix + first + separator + second

/**
 * Appends to the caller's builder, so the builder keeps the new text. It returns the builder's
 * whole content, not just the appended part.
 */
fun appendAll(receiver: StringBuilder, number: Int, str: String): String {
    receiver.append(number)
    receiver.append(str)
    return receiver.toString()
}

fun buildIntPair(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

fun buildIntString(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun buildFiveStrings(prefix: String, prefix2: String, prefix3: String, prefix4: String, prefix5: String): StringBuilder = StringBuilder(prefix).append(prefix2).append(prefix3).append(prefix4).append(prefix5)

/**
 * Kotlin % keeps the sign of the dividend. With a = 0, b = 360 and c = 0, an input of 370 gives
 * 10, but -10 stays -10 rather than becoming 350.
 */
fun wrapDelta(d: Double, a: Double, b: Double, c: Double): Double = (d - a) % b + c

/**
 * Subtracts the remainder of (center - duration) by currentValue from initialValue; center 10,
 * duration 3, currentValue 5 and initialValue 5 give 5 - 2 = 3.
 */
fun snapToInterval(center: Double, duration: Double, currentValue: Double, initialValue: Double): Double = initialValue - ( (center - duration) % currentValue)

/**
 * Passes the period in milliseconds as the first argument and zero milliseconds as the second.
 */
fun startFor(timer: Timer, period: Duration) {
    val initialDelay = Duration.ZERO
    timer.start(period.toMillis(), initialDelay.toMillis())
}

fun startAt(timer: Timer, milliseconds: Long) {
    timer.start(milliseconds, 0L)
}

/**
 * The resource text itself is used as the preference key. A null from getString throws before the
 * lookup, with expression named in the message.
 */
fun Context.getLocalizedString(resId: Int, expression: String, prefs: PrefsEditor): String? {
    val text = getString(resId)
    Intrinsics.checkNotNullExpressionValue(text, expression)
    return prefs.getString(text)
}

fun getSunriseTime(now: ZonedDateTime, location: Coordinate): SunTimeResult {
    return SunTimesCalculator.getSunrise(now, location, false, false)
}

/**
 * Returns zero while the sun is below the horizon; otherwise the direct beam is projected onto a
 * surface tilted by degrees and turned by heading. For altitude 30 on day 2, air mass is 2,
 * 2^0.678 ≈ 1.60 and 0.7^1.60 ≈ 0.565, times about 1.398 ≈ 0.79. With degrees 0 the azimuth term
 * vanishes, giving sin 30 * 0.79 ≈ 0.40.
 */
fun getSunIntensity(now: ZonedDateTime, location: Coordinate, degrees: Float, heading: Float): Double {
    val localTime = TimeUtils.toLocalDateTime(now)
    val position = SunPositionCalculator.getPosition(SunTimesCalculator.sun.value as CelestialBody, localTime, location, true)
    val altitude = position.altitude
    if (altitude < 0.0) {
        return 0.0
    }
    // Air mass from the sun's altitude and the extraterrestrial irradiance for the day of the year
    val airMass = 1.0 / cos(Math.toRadians(90 - altitude))
    // The cosine term peaks at dayOfYear 2, so the factor on 1.353 ranges between 0.967 and 1.033
    // over the year.
    val extraterrestrial = (cos(Math.toRadians((localTime.dayOfYear - 2) * 360 / 365.0)) * 0.033 + 1.0) * 1.353
    val directBeam = 0.7.pow(airMass.pow(0.678)) * extraterrestrial
    val sunAzimuth = position.azimuth
    val horizontal = cos(Math.toRadians(altitude)) * sin(Math.toRadians(degrees.toDouble()).toFloat())
    val azimuthTerm = cos(Math.toRadians(heading - sunAzimuth)) * horizontal
    return (sin(Math.toRadians(altitude)) * cos(Math.toRadians(degrees.toDouble()).toFloat()) + azimuthTerm) * directBeam
}

/**
 * The last argument is true only when the bit with value 8 is clear: flags 0 passes true, while
 * flags 8 or 12 pass false.
 */
fun getSunTimes(param: SunTimesCalculator, dateTime: ZonedDateTime, location: Coordinate, phase: SunTimesMode, flags: Int): SunTimeResult {
    return param.getSunTimes(dateTime, location, phase, (flags and 8) == 0)
}

/**
 * value is null-checked before the write; number is stored under key as its toString text, so 1.5f
 * is saved as "1.5".
 */
fun putFloatAsString(value: String?, expression: String, number: Float, prefs: PrefsEditor, key: String) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    prefs.putString(key, number.toString())
}

/**
 * Both the incoming value and the resource text are null-checked, but the returned text comes from
 * context, not from value.
 */
fun getStringChecked(value: String?, expression: String, context: Context, resId: Int, stringExpression: String): String {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    val text = context.getString(resId)
    Intrinsics.checkNotNullExpressionValue(text, stringExpression)
    return text
}

/**
 * A null receiver matches no branch and throws IllegalArgumentException.
 */
@Throws(Exception::class)
fun AutoCloseable?.closeResource() {
    when(this){
        is AutoCloseable -> close()
        is ExecutorService -> ExecutorCloser.shutdown(this)
        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        is MediaDrm -> release()
        is DrmManagerClient -> release()
        is ContentProviderClient -> release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Queries from local midnight to the next local midnight in the system zone, then keeps only
 * events whose local date equals date, so an event exactly at the next midnight is dropped. The
 * provider is created once per table and kept in service.cache for later calls.
 */
fun getEventsOnDate(service: EventCache, table: EventTable, date: LocalDate): ArrayList<Event> {
    val zone = ZoneId.systemDefault()
    val start = ZonedDateTime.of(date.atStartOfDay(), zone)
    val end = ZonedDateTime.of(date.plusDays(1L).atStartOfDay(), zone)
    val source = service.cache.getOrPut(table) { EventProvider(service.source, table) }
    val events = EventQuery.getEvents(source, start, end, EventFilter())
    return events.filterTo(ArrayList<Event>()) { it.time.toLocalDate() == date }
}

fun runTask(runner: Runner, block: suspend () -> Any?): Any? = runner.run(ModeCallback(8), block)

fun addConfig(type: ConfigType, size: ConfigSize, duration: Long, collector: ConfigCollector) {
    collector.add(ConfigEntry(type, size, duration))
}

/**
 * Stores the finished collector in list and returns a fresh empty one for the caller to fill next.
 */
fun addAndCreate(list: ArrayList<ConfigCollector>, collector: ConfigCollector): ConfigCollector {
    list.add(collector)
    return ConfigCollector()
}

/**
 * Puts entry under key, replacing any earlier entry, and returns a new empty set.
 */
fun putAndCreateSet(map: LinkedHashMap<String, ColumnInfo>, key: String, entry: ColumnInfo): LinkedHashSet<Any?> {
    map[key] = entry
    return LinkedHashSet()
}

fun isSunUp(now: ZonedDateTime, location: Coordinate): Boolean {
    return SunTimesCalculator.isSunUp(now, location, false, false)
}

/**
 * Passes true only when the bit with value 4 is clear in flags, so flags 0 gives true and flags 4
 * gives false.
 */
fun isSunUpAt(calculator: SunTimesCalculator, now: ZonedDateTime, location: Coordinate, flags: Int): Boolean {
    return calculator.isSunAboveHorizon(now, location, (flags and 4) == 0)
}
