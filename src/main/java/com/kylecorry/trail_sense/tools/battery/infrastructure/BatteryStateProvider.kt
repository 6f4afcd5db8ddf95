package com.kylecorry.trail_sense.tools.battery.infrastructure

/**
 * Gives the battery state to the battery tool.
 */
class BatteryStateProvider
