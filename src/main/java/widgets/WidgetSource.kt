package widgets

import android.appwidget.AppWidgetProvider

/**
 * A home-screen widget of the app: its id in the widget registry and the provider that draws it.
 */
class WidgetSource(val id: String, val provider: Class<out AppWidgetProvider>)
