package com.kylecorry.trail_sense.tools.battery.infrastructure

import android.content.Context
import android.os.BatteryManager
import androidx.room.util.performBlocking
import app.dao.BatteryDao
import battery.BatteryEntity
import com.kylecorry.trail_sense.main.persistence.AppDatabase

/**
 * Gives the battery state to the battery tool: the level, charge and charging state from the
 * framework's BatteryManager, the history from the battery table.
 */
class BatteryStateProvider {
    /** The level in percent. */
    fun getPercent(context: Context): Float = manager(context).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()

    /** The charge left in mAh (the framework counts µAh). */
    fun getCapacity(context: Context): Float = manager(context).getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000f

    fun isCharging(context: Context): Boolean = manager(context).isCharging

    /** The recorded readings; reads the database, so not on the main thread. */
    fun getHistory(context: Context): List<BatteryEntity> =
        performBlocking(AppDatabase.getInstance(context), true, false) { BatteryDao().getAll(it) }

    private fun manager(context: Context) = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
}
