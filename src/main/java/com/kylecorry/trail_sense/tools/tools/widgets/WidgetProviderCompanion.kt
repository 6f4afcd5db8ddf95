package com.kylecorry.trail_sense.tools.tools.widgets

/**
 * The shared companion of the widget providers; it holds no state.
 */
class WidgetProviderCompanion
