/*
 * Builds a date picker above a scrolling text readout, and update rewrites the whole readout each
 * time it runs. It runs on view creation, again after the coarse-location request answers, and on
 * every date change. The position is the elevation source's last fix, and the time is the picked
 * date at the current clock time in the system zone. From these it lists sunrise, sun and moon
 * lines, each planet except Earth, each meteor shower's radiant, and then the day's sun events
 * sorted by time.
 */
package com.kylecorry.trail_sense.tools.astronomy.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.astronomy.SunTimesCalculator
import app.events.EventCache
import app.events.EventTable
import app.events.model.Event
import app.helpers.getEventsOnDate
import app.helpers.getSunIntensity
import app.helpers.getSunTimes
import app.helpers.getSunriseTime
import app.helpers.isSunUp
import app.helpers.isSunUpAt
import app.multi.DispatchHolder
import app.navigation.ServiceProvider
import app.time.TimeUtils
import app.ui.FunctionBlock
import app.ui.PermissionRequester
import com.kylecorry.sol.science.astronomy.SunTimesMode
import com.kylecorry.sol.science.astronomy.locators.Planet
import com.kylecorry.sol.science.astronomy.meteors.MeteorShower
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.shared.views.DatePickerView
import coordinates.Coordinate
import location.ElevationSource
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * The astronomy tool: for the device's last fix (else the time zone's location) and the chosen
 * date, the sun, the moon, the planets, the meteor showers' radiants and the day's sun events.
 */
class AstronomyFragment : Fragment() {
    private lateinit var datePicker: DatePickerView
    private lateinit var text: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        datePicker = DatePickerView(context)
        datePicker.setOnDateChangeListener { update() }
        text = TextView(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(datePicker)
        layout.addView(text)
        val scroll = ScrollView(context)
        scroll.addView(layout)
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs once before permission is answered, so the screen fills from the fallback location
        // at first; the permission callback runs it again.
        update()
        (requireActivity() as PermissionRequester).requestPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION)) { update() }
    }

    private fun update() {
        val date = datePicker.date
        val fix = ElevationSource.getInstance(requireContext()).lastKnown()
        // Without a fix, the coordinate comes from ServiceProvider(14), and a notice heads the
        // lines.
        val location = if (fix != null) Coordinate(fix.latitude, fix.longitude) else ServiceProvider(14).invoke() as Coordinate
        // The picked date is paired with the current time of day: picking another date at 14:05
        // computes for 14:05 on that date.
        val time = ZonedDateTime.of(date, LocalTime.now(), ZoneId.systemDefault())
        // ut feeds only the planet and meteor position calls; the sun and moon lines take the
        // zoned time.
        val ut = TimeUtils.toLocalDateTime(time)
        val calculator = SunTimesCalculator()
        val lines = ArrayList<String>()
        if (fix == null) {
            lines.add(getString(R.string.astronomy_no_location))
        }
        lines.add(getString(R.string.astronomy_location, location.latitude, location.longitude))
        lines.add(getString(R.string.astronomy_next_sunrise, at(getSunriseTime(time, location).rise)))
        lines.add(getString(R.string.astronomy_sun, FunctionBlock(12).invoke(location, time), getSunIntensity(time, location, 0f, 0f)))
        lines.add(getString(if (isSunUpAt(calculator, time, location, 0)) R.string.astronomy_sun_up else R.string.astronomy_sun_down))
        lines.add(getString(if (isSunUp(time, location)) R.string.astronomy_geometric_up else R.string.astronomy_geometric_down))
        lines.add(getString(R.string.astronomy_moon, FunctionBlock(13).invoke(location, time), FunctionBlock(14).invoke(location, time)))
        for (planet in Planet.values().filter { it != Planet.Earth }) {
            val locator = DispatchHolder(4, planet)
            val position = locator.computePosition(ut)
            val km = android.support.v4.media.session.a_2.B(locator.getPlanetDistance(ut).value)
            // The distance is divided by 1e6 before formatting, so 150000000 prints as 150.
            lines.add(getString(R.string.astronomy_planet, planet.name, position.rightAscension, position.declination, km / 1e6))
        }
        for (shower in MeteorShower.values()) {
            val radiant = DispatchHolder(3, shower).computePosition(ut)
            lines.add(getString(R.string.astronomy_radiant, shower.name, radiant.rightAscension, radiant.declination))
        }
        // Both arrays are indexed by SunTimesMode ordinal, so each needs one entry per mode, in
        // declared order.
        val rises = resources.getStringArray(R.array.astronomy_rise)
        val sets = resources.getStringArray(R.array.astronomy_set)
        // The builder ignores its argument and always computes for the picked date's time and the
        // chosen location.
        val cache = EventCache { _ ->
            SunTimesMode.values().flatMap { mode ->
                val times = getSunTimes(calculator, time, location, mode, 0)
                // listOfNotNull drops any rise or set the calculation leaves null. Noon comes only
                // from the Actual mode's transit, so other modes add at most two events.
                listOfNotNull(times.rise?.let { Event(rises[mode.ordinal], it) }, times.set?.let { Event(sets[mode.ordinal], it) },
                    if (mode == SunTimesMode.Actual) times.transit?.let { Event(getString(R.string.astronomy_noon), it) } else null)
            }
        }
        // Only events on the picked date are listed, in time order, each cut to whole minutes such
        // as 06:42.
        for (event in getEventsOnDate(cache, EventTable("sun"), date).sortedBy { it.time }) {
            lines.add(event.name + ": " + event.time.toLocalTime().truncatedTo(ChronoUnit.MINUTES))
        }
        text.text = lines.joinToString("\n")
    }

    /**
     * A null time prints as "-". Otherwise it prints the local date-time cut to minutes in ISO
     * form: the date, then T, then hh:mm.
     */
    private fun at(time: ZonedDateTime?): String = time?.toLocalDateTime()?.truncatedTo(ChronoUnit.MINUTES)?.toString() ?: "-"
}
