package de.melteza.mobile.alib_permissions.controller.helper

import android.content.Context
import android.provider.Settings

/**
 * Whether this app may draw over other apps (the overlay special access).
 */
class OverdrawPermissionChecker(private val context: Context) {

    fun isOverDrawPermissionGranted(): Boolean {
        return Settings.canDrawOverlays(context)
    }
}
