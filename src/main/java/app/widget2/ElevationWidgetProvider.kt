/*
 * Draws every placed elevation widget from one elevation reading. It starts the update service
 * when the first widget is placed and stops it when the last one is removed. onUpdate formats the
 * elevation once, then, for each widget id, picks light or dark colours from that widget's theme
 * and pushes new remote views.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.navigation.BackStackEntry
import com.kylecorry.trail_sense.github.R
import com.kylecorry.trail_sense.tools.tools.infrastructure.WidgetRegistry
import com.kylecorry.trail_sense.tools.tools.widgets.WidgetTheme
import location.ElevationSource
import registry.ServiceRegistry
import shared.Formatter

/**
 * The elevation widget: the last known elevation on the colours of the widget's theme. While one is
 * placed, WidgetUpdateService keeps it current.
 */
class ElevationWidgetProvider : ColorWidgetProvider(WIDGET_ID) {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Both services are looked up by class name in the shared registry. A missing entry makes
        // the cast throw.
        val source = ServiceRegistry.services[ElevationSource::class.java.name] as ElevationSource
        val formatter = ServiceRegistry.services[Formatter::class.java.name] as Formatter
        // Formatted once outside the loop, so every widget shows the same text.
        val text = formatter.formatDistance(source.getElevation(), 0, false)
        val widget = WidgetRegistry.getWidget(context, storageKey)
        for (id in appWidgetIds) {
            // Any theme other than Light or Dark follows the night mode bit of the current system
            // configuration.
            val dark = when (BackStackEntry(context, widget, id).theme) {
                WidgetTheme.Light -> false
                WidgetTheme.Dark -> true
                else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
            val views = RemoteViews(context.packageName, R.layout.widget_elevation)
            views.setTextViewText(R.id.widget_text, text)
            views.setTextColor(R.id.widget_text, if (dark) Color.WHITE else Color.BLACK)
            // 0xFF303030 is an opaque dark grey. toInt keeps its bits as a negative Int, which is
            // the type setInt needs.
            views.setInt(R.id.widget_text, "setBackgroundColor", if (dark) 0xFF303030.toInt() else Color.WHITE)
            appWidgetManager.updateAppWidget(id, views)
        }
    }

    override fun onEnabled(context: Context) {
        // Runs when the first widget is placed. A service started this way must enter the
        // foreground soon after it starts.
        ContextCompat.startForegroundService(context, Intent(context, WidgetUpdateService::class.java))
    }

    override fun onDisabled(context: Context) {
        // Runs when the last widget is removed, so the service only runs while at least one widget
        // exists.
        context.stopService(Intent(context, WidgetUpdateService::class.java))
    }

    companion object {
        const val WIDGET_ID = "widget_elevation"
    }
}
