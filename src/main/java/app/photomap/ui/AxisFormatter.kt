package app.photomap.ui

import android.content.Context
import com.kylecorry.andromeda.views.chart.label.ChartLabelFormatter
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Labels a chart's time axis (hours since the start that startTime gives) with the local time of day. */
class AxisFormatter(private val context: Context, private val startTime: () -> Instant) : ChartLabelFormatter {
    override fun format(value: Float): String {
        val time = startTime().plus(Duration.ofSeconds((value * 3600).toLong()))
        val locale = context.resources.configuration.locales[0]
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
            .format(time.atZone(ZoneId.systemDefault()))
    }
}
