package de.melteza.mobile.alib_permissions.controller.helper

import android.content.Context
import android.os.PowerManager

/**
 * Whether the system exempts this app from battery optimisation (so its background work runs).
 */
class BatteryOptimisationChecker(val context: Context) {

    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
