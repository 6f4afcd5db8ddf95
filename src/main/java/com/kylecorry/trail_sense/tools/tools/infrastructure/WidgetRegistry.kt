/*
 * Keeps the widgets by id in insertion order and asks a widget's provider to refresh.
 * triggerUpdate looks up the widget and finds every placed instance of its provider. It then sends
 * those instance ids in an update broadcast aimed only at that provider.
 */
package com.kylecorry.trail_sense.tools.tools.infrastructure

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.kylecorry.luna.hooks.Hooks
import widgets.WidgetSource

/**
 * The app's home-screen widgets, by id.
 */
object WidgetRegistry {
    @JvmField
    val hooks = Hooks(0, null)

    @JvmField
    val widgets = LinkedHashMap<String, WidgetSource>()

    /**
     * The context is unused; the lookup is by id alone.
     */
    @JvmStatic
    fun getWidget(context: Context, id: String): WidgetSource? = widgets[id]

    /**
     * Asks every placed instance of the widget to redraw; an unknown id does nothing.
     */
    @JvmStatic
    fun triggerUpdate(context: Context, id: String) {
        val widget = getWidget(context, id) ?: return
        val component = ComponentName(context, widget.provider)
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(component)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
