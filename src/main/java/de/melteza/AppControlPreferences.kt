package de.melteza

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import androidx.preference.PreferenceManager

/**
 * The app-control settings (PIN, security question, the managed app-control switch …), kept in the
 * app's default preferences under keys from string resources. Other files name this class
 * unnamed.AppControlHelper.
 */
class AppControlPreferences(val context: Context) {

    private val sharedPreferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    fun preferences(): SharedPreferences = sharedPreferences

    /**
     * App control tells the app in front from the usage statistics, which the user grants on the
     * system's usage access screen: a device without that screen cannot run it (SettingsFragment
     * then leaves out its entry).
     */
    fun isAppControlSupported(): Boolean =
        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).resolveActivity(context.packageManager) != null
}
