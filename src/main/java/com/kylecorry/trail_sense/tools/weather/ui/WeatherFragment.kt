/*
 * Shows the recorded weather history and the current pressure. onCreateView builds the views
 * inside a scroll view: the pressure text first, then three charts in the order pressure,
 * temperature, humidity, then the cloud rows. onViewCreated reads the database and the barometer
 * on a background thread and posts the results back to the views. The charts and clouds arrive in
 * one post, and the current pressure arrives in a later post, after the barometer answers.
 */
package com.kylecorry.trail_sense.tools.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chart.pressure.PressureChart
import app.climate.ui.ServiceProvider
import app.data.DataMapper
import app.photomap.ui.PhotoMapHolder
import android.support.v4.media.session.a_2
import clouds.CloudDetails
import clouds.CloudKey
import com.kylecorry.andromeda.views.chart.Chart
import com.kylecorry.sol.units.PressureUnits
import com.kylecorry.sol.units.TemperatureUnits
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.main.persistence.AppDatabase
import lb.Reading
import pressure.Pressure
import shared.UserPreferences
import ud.Barometer
import um.Measurement
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.concurrent.thread

/**
 * The weather tool: the pressure, temperature and humidity history of the recorded readings, the
 * barometer's current pressure, and the cloud observations (a tap shows the genus' details).
 */
class WeatherFragment : Fragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated uses them.
     */
    lateinit var pressureChart: PressureChart
    lateinit var temperatureChart: PhotoMapHolder
    lateinit var humidityChart: PhotoMapHolder
    lateinit var cloudDetails: PhotoMapHolder
    lateinit var pressureText: TextView
    lateinit var cloudList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Index order matters: each wrapper below takes the chart at its index, and the views are
        // added in that same order.
        val charts = listOf(Chart(context), Chart(context), Chart(context))
        pressureChart = PressureChart(charts[0], null)
        temperatureChart = PhotoMapHolder(charts[1], true)
        humidityChart = PhotoMapHolder(charts[2])
        cloudDetails = PhotoMapHolder(context, 10)
        pressureText = TextView(context)
        cloudList = LinearLayout(context)
        cloudList.orientation = LinearLayout.VERTICAL
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(pressureText)
        // 160 dp in pixels: at density 2.625 this is 420 px.
        val height = (160 * resources.displayMetrics.density).toInt()
        charts.forEach { content.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)) }
        content.addView(cloudList)
        val root = ScrollView(context)
        root.addView(content)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The background thread uses the application context for the database and the barometer.
        val context = requireContext().applicationContext
        // Units are read on the main thread, before the thread starts.
        val units = (ServiceProvider.USER_PREFERENCES.invoke() as UserPreferences).getTemperatureUnits()
        thread {
            val database = AppDatabase.getInstance(context)
            val readings = database.pressureDao().getAll()
            @Suppress("UNCHECKED_CAST")
            val clouds = DataMapper(23).invoke(database.cloudDao().getAll()) as List<Reading<CloudKey>>
            // Readings keep the DAO's newest-first order; their times are epoch milliseconds.
            val pressures = readings.map { Reading(Pressure(a_2.C(it.pressure, PressureUnits.Hpa)), Instant.ofEpochMilli(it.time)) }
            val temperatures = readings.map {
                // Stored temperatures are Celsius and are converted to the user's units.
                Reading(a_2.B(measures.Temperature.convert(a_2.C(it.temperature, TemperatureUnits.C), units)), Instant.ofEpochMilli(it.time))
            }
            // A humidity of 0 is a reading taken without a hygrometer.
            val humidity = DataMapper(0).invoke(readings.map { Reading(Measurement(it.humidity), Instant.ofEpochMilli(it.time)) }) as List<*>
            // Views are touched only in posts to the main thread.
            view.post {
                PressureChart.updateWithDefaults(pressureChart, pressures, null, 2)
                temperatureChart.plot(null, temperatures)
                // Humidity is a percentage, so the axis is fixed at 0 to 100.
                humidityChart.plotWithRange(humidity, ba.Range(0f, 100f))
                showClouds(clouds)
            }
            val pressure = DataMapper(1).invoke(Barometer(context))
            // Without a barometer reading, the pressure text stays empty.
            if (pressure != null) {
                view.post { pressureText.text = getString(R.string.weather_pressure_now, DataMapper(13).invoke(pressure) as Float) }
            }
        }
    }

    /**
     * Adds one tappable row per observation to cloudList; rows are appended and never cleared.
     */
    private fun showClouds(clouds: List<Reading<CloudKey>>) {
        val details = CloudDetails(requireContext())
        // Short localized date and time in the device's time zone.
        val format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
        // 12 dp of padding on every side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (cloud in clouds) {
            val row = TextView(requireContext())
            row.text = details.getName(cloud.value.genus) + "  " + format.format(cloud.time)
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener { cloudDetails.showCloudDetails(cloud.value.genus) }
            cloudList.addView(row)
        }
    }
}
