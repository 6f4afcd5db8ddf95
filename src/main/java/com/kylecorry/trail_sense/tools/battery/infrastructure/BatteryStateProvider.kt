/*
 * Reads the battery level, the remaining charge and the charging state from BatteryManager. It
 * fetches the system service afresh from the given context on every call and keeps no state
 * between calls.
 */
package com.kylecorry.trail_sense.tools.battery.infrastructure

import android.content.Context
import android.os.BatteryManager

/**
 * Gives the battery state to the battery tool: the level, charge and charging state from the
 * framework's BatteryManager.
 */
class BatteryStateProvider {
    /** The level in percent. */
    fun getPercent(context: Context): Float = manager(context).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()

    /** The charge left in mAh (the framework counts µAh). */
    fun getCapacity(context: Context): Float = manager(context).getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000f

    fun isCharging(context: Context): Boolean = manager(context).isCharging

    private fun manager(context: Context) = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
}
