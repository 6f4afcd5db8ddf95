/*
 * A no-argument factory whose kind picks what invoke returns. Results include new objects built on
 * each call, services fetched by class name from ServiceRegistry, fixed Unit or Boolean results,
 * reflective SQLite method lookups, a coordinate estimated from the device time zone, or a license
 * text. No state is kept between calls, so every invocation repeats its lookup or construction.
 * Registry lookups throw when nothing of the expected type is registered, while the reflective
 * lookups catch any Throwable and return null.
 */
package app.navigation

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.graphics.Path
import android.os.CancellationSignal
import android.text.Layout
import android.text.style.AlignmentSpan
import com.kylecorry.sol.units.DistanceUnits
import com.kylecorry.trail_sense.tools.ballistics.ui.FragmentBallisticsCalculator
import com.kylecorry.trail_sense.tools.ballistics.ui.FragmentEnergyCalculator
import com.kylecorry.trail_sense.tools.ballistics.ui.FragmentScopeAdjustment
import com.kylecorry.trail_sense.tools.battery.infrastructure.BatteryStateProvider
import com.kylecorry.trail_sense.tools.convert.ui.FragmentDistanceConverter
import com.kylecorry.trail_sense.tools.convert.ui.FragmentTemperatureConverter
import com.kylecorry.trail_sense.tools.convert.ui.FragmentToolCoordinateConvert
import licenses.LicenseText
import maps.MapViewState
import registry.ServiceRegistry
import services.AppService
import sqlite.SQLiteReflection
import state.DefaultState
import store.KeyValueStore
import timezone.TimeZoneLocations
import shared.UserPreferences
import coordinates.Coordinate
import units.DistanceConversions as Distance
import viewmodel.InitializerBuilder
import java.lang.reflect.Method
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

class ServiceProvider(val kind: Int) : () -> Any? {

    /**
     * This constructor ignores its argument and fixes kind 7, so invoke then returns Unit.
     */
    constructor(room: androidx.room.a_2) : this(7)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> androidx.lifecycle.a1_2()
            1 -> {
                // Registers the NavigationViewModel class with a ViewModelInitializer of kind 0
                // and returns whatever build produces.
                val builder = InitializerBuilder(3)
                val initializer = ViewModelInitializer(0)
                builder.add(NavigationViewModel::class, initializer)
                builder.build()
            }
            2 -> com.kylecorry.luna.coroutines.CoroutineQueueRunner(1, null, null, 22)
            3 -> BatteryStateProvider()
            // Kinds 4, 5, 7, 9, 15 and 16 all return Unit; kinds 8 and 19 return fixed Booleans.
            4 -> Unit
            5 -> Unit
            6 -> {
                // The service is looked up by fully qualified class name. A missing entry and an
                // entry of another type both end in the same Exception. Kind 21 repeats this
                // lookup.
                val service = ServiceRegistry.services[AppService::class.java.name]
                service as? AppService ?: throw Exception("Service is not of the correct type")
            }
            7 -> Unit
            8 -> true
            9 -> Unit
            10 -> ArrayList<Any?>()
            // Kinds 11 and 22 each build a new empty Path on every call.
            11 -> Path()
            // The time is read when invoke runs, not when the provider is created.
            12 -> Instant.now()
            13 -> {
                // This throws if no UserPreferences is registered. Otherwise it returns the
                // preferences' current values, not the preferences themselves.
                val service = ServiceRegistry.services[UserPreferences::class.java.name]
                val preferences = service as? UserPreferences
                    ?: throw Exception("Service is not of the correct type")
                preferences.current()
            }
            14 -> {
                val zone = ZoneId.systemDefault()
                // Drops the first segment of the zone id before matching:
                // "America/Argentina/Buenos_Aires" becomes "Argentina/Buenos_Aires" and
                // "Europe/Paris" becomes "Paris".
                val tzId = zone.id.split("/").drop(1).joinToString("/")
                // Look the zone up in the rows of the location table
                var index = 0
                var row: Array<Any?>? = null
                // A linear scan in which the first row whose column 0 equals the trimmed id wins.
                // row is null after a full pass without a match.
                while (true) {
                    if (index >= TimeZoneLocations.table.size) {
                        row = null
                        break
                    }
                    row = TimeZoneLocations.table[index]
                    // == on Any? calls equals, so a String in column 0 is compared by content.
                    if (row[0] == tzId) {
                        break
                    }
                    index++
                }
                var coordinate: Coordinate? = null
                if (row != null) {
                    // Column 2 holds latitude and column 1 longitude. Both must be boxed Ints or
                    // the cast throws, so table positions are whole degrees.
                    val latitude = row[2] as Int
                    val longitude = row[1] as Int
                    coordinate = Coordinate(latitude.toDouble(), longitude.toDouble())
                }
                // Uses the standard offset, so daylight saving is ignored, and the latitude is set
                // to 0.
                if (coordinate == null) {
                    // Estimate the longitude from the standard UTC offset (15 degrees per hour)
                    val duration = Duration.ofSeconds(
                        zone.rules.getStandardOffset(Instant.now()).totalSeconds.toLong()
                    )
                    // Dividing by 1000.0 keeps fractional hours: +05:30 is 19800 s, or 5.5 h, and
                    // times 15 gives 82.5. An offset of -05:00 gives -75.
                    val longitude = duration.toMillis() / 1000.0 / 60.0 / 60.0 * 15
                    coordinate = Coordinate(0.0, longitude)
                }
                coordinate
            }
            15 -> Unit
            16 -> Unit
            17 -> DefaultState()
            18 -> AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
            19 -> false
            // Each call returns a fresh list of three new fragments in this order. Kind 27 does
            // the same for its own three.
            20 -> listOf(
                FragmentToolCoordinateConvert(),
                FragmentDistanceConverter(),
                FragmentTemperatureConverter()
            )
            21 -> {
                val service = ServiceRegistry.services[AppService::class.java.name]
                service as? AppService ?: throw Exception("Service is not of the correct type")
            }
            22 -> Path()
            23 -> {
                var method: Method? = null
                try {
                    // getThreadSession is not public on SQLiteDatabase, so it is opened with
                    // isAccessible. If the lookup or the access change fails, null is returned.
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (e: Throwable) {
                    // Not available on this platform
                }
                method
            }
            24 -> {
                var method: Method? = null
                try {
                    // Relies on the method held by SQLiteReflection. beginTransaction is looked up
                    // on that method's return type with parameters (int,
                    // SQLiteTransactionListener, int, CancellationSignal), and any failure yields
                    // null.
                    val value = SQLiteReflection.threadSessionMethod.value as Method?
                    if (value != null) {
                        val returnType = value.returnType
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod(
                                "beginTransaction",
                                Int::class.javaPrimitiveType,
                                SQLiteTransactionListener::class.java,
                                Int::class.javaPrimitiveType,
                                CancellationSignal::class.java
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Not available on this platform
                }
                method
            }
            25 -> {
                val service = ServiceRegistry.services[KeyValueStore::class.java.name]
                // Uses the same lookup rule as kinds 6 and 21, here for KeyValueStore.
                service as? KeyValueStore ?: throw Exception("Service is not of the correct type")
            }
            // Passes 1.5f and Inches to a_2.C and wraps the result in Distance.
            26 -> Distance(android.support.v4.media.session.a_2.C(1.5f, DistanceUnits.Inches))
            27 -> listOf(
                FragmentScopeAdjustment(),
                FragmentBallisticsCalculator(),
                FragmentEnergyCalculator()
            )
            28 -> MapViewState()
            else -> {
                // Any kind not listed above, including negative values, builds the license text.
                val contributors = arrayOf(
                    "contributor-1", "contributor-2", "contributor-3", "contributor-4", "contributor-5",
                    "contributor-6", "weblate", "contributor-8", "contributor-9", "contributor-10",
                    "contributor-11", "contributor-12", "contributor-13", "contributor-14", "contributor-15",
                    "contributor-16", "contributor-17", "contributor-18", "contributor-19", "contributor-20",
                    "contributor-21", "contributor-22", "contributor-23", "contributor-24", "contributor-25",
                    "contributor-26", "contributor-27", "contributor-28", "contributor-29", "contributor-30",
                    "contributor-31", "contributor-32", "contributor-33", "contributor-34", "contributor-35",
                    "contributor-36", "contributor-37", "contributor-38", "contributor-39", "contributor-40",
                    "contributor-41", "contributor-42", "contributor-43", "contributor-44", "contributor-45",
                    "contributor-46", "contributor-47", "contributor-48", "contributor-49", "contributor-50",
                    "contributor-51", "contributor-52", "contributor-53", "contributor-54", "contributor-55",
                    "contributor-56", "contributor-57", "contributor-58", "contributor-59", "contributor-60",
                    "contributor-61", "contributor-62", "contributor-63", "contributor-64", "contributor-65",
                    "contributor-66", "contributor-67", "contributor-68", "contributor-69", "contributor-70",
                    "github-actions[bot]", "contributor-72", "contributor-73", "contributor-74", "contributor-75",
                    "contributor-76", "contributor-77", "contributor-78", "contributor-79", "contributor-80",
                    "contributor-81", "contributor-82", "contributor-83", "contributor-84", "contributor-85",
                    "contributor-86", "contributor-87", "contributor-88", "contributor-89", "contributor-90",
                    "contributor-91", "contributor-92", "contributor-93", "contributor-94", "contributor-95",
                    "contributor-96", "contributor-97", "contributor-98", "contributor-99", "contributor-100",
                    "contributor-101", "contributor-102", "contributor-103", "contributor-104", "contributor-105",
                    "contributor-106", "contributor-107", "contributor-108", "contributor-109", "contributor-110",
                    "contributor-111", "contributor-112", "contributor-113", "contributor-114", "contributor-115",
                    "contributor-116", "contributor-117", "contributor-118", "contributor-119", "contributor-120",
                    "contributor-121", "contributor-122", "contributor-123", "contributor-124", "contributor-125",
                    "contributor-126", "contributor-127", "contributor-128", "contributor-129", "contributor-130",
                    "contributor-131", "contributor-132", "contributor-133", "contributor-134", "contributor-135",
                    "contributor-136", "contributor-137"
                )
                // The contributor handles are joined with joinToString's default ", " separator,
                // then passed to g1_2.concat after the notice and the lead-in sentence.
                androidx.lifecycle.g1_2.concat(
                    LicenseText.copyrightNotice("2020-2025", "Jordan Example"),
                    "\n\nThe following people contributed code or translations to Trail Sense under the MIT License: ",
                    contributors.joinToString()
                )
            }
        }
    }
}
