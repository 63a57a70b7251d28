package de.melteza.mobilesecurity.mdm.permissionchecker

import android.app.Application
import android.content.Context
import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker

/**
 * What RemotePermissionCheckWorker checks the permission groups with: the context for the
 * permission and settings look-ups, the battery optimisation check, and the application for its
 * system services.
 */
class RemotePermissionGroupChecker(
    val context: Context,
    val batteryOptimizationChecker: BatteryOptimisationChecker,
    val appProvider: AppProvider
) {
    /** Hands out the application. */
    class AppProvider(val application: Application)
}
