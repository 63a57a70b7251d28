package de.melteza.webprotection

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import de.melteza.mobilesecurity.R

/**
 * Web protection's settings; provided by WebProtectionModule to the profile settings handler.
 * They live in the app's default preferences, next to the keys its callers read there themselves
 * (the wifi-only switch, the device management flag). Other files name this class AdminSettings.
 */
class WebProtectionPreferences(val context: Context) {

    val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    /**
     * Whether web protection may check pages at all. It is on until it is switched off (by the
     * device management profile or the screen); the accessibility service checks nothing while it
     * is off.
     */
    fun isEnabled(): Boolean =
        preferences.getBoolean(context.getString(R.string.preference_key_web_protection_enabled), true)

    /** Switched by the device management profile (ProfileSettingsSaver). */
    fun setEnabled(enabled: Boolean) {
        preferences.edit()
            .putBoolean(context.getString(R.string.preference_key_web_protection_enabled), enabled)
            .apply()
    }

    /**
     * The same flag as the web protection screen sets it: on only while the accessibility service
     * is granted and protection is enabled. Other files name this setter setDefaultState.
     */
    fun setEnabledState(enabled: Boolean) {
        preferences.edit()
            .putBoolean(context.getString(R.string.preference_key_web_protection_enabled), enabled)
            .apply()
    }
}
