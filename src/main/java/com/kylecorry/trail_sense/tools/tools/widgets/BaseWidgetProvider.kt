package com.kylecorry.trail_sense.tools.tools.widgets

import android.appwidget.AppWidgetProvider

/**
 * Base of the app's home-screen widget providers.
 */
abstract class BaseWidgetProvider : AppWidgetProvider()
