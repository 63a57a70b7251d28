package de.melteza

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import de.melteza.mobilesecurity.R

/**
 * The app-control settings (PIN, security question, the managed app-control switch …), kept in the
 * app's default preferences under keys from string resources. Other files name this class
 * unnamed.AppControlHelper.
 */
class AppControlPreferences(val context: Context) {

    val sharedPreferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    fun preferences(): SharedPreferences = sharedPreferences

    /** App control is switched on (the set-up's activation); off until the set-up is saved. */
    fun isEnabled(): Boolean = sharedPreferences.getBoolean(context.getString(R.string.appcontrol_pref_activation), false)

    fun setEnabled(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(context.getString(R.string.appcontrol_pref_activation), enabled).apply()
    }

    /** The user allowed unlocking with biometrics (the set-up's biometrics switch). */
    fun isBiometricsEnabled(): Boolean = sharedPreferences.getBoolean(context.getString(R.string.appcontrol_pref_use_biometrics), false)

    /** The app-control PIN as the user set it; "" while none is set. */
    fun getPin(): String = sharedPreferences.getString(context.getString(R.string.appcontrol_pref_pin), "") ?: ""

    fun setPin(pin: String) {
        sharedPreferences.edit().putString(context.getString(R.string.appcontrol_pref_pin), pin).apply()
    }

    /** The name the lock and block screens show for this app. */
    fun getMsaName(): String = context.getString(R.string.app_name)

    /** The package the lock screen last covered (LockScreenService keeps it under key_locked_app). */
    fun getLockedApps(): String = sharedPreferences.getString(context.getString(R.string.key_locked_app), "") ?: ""
}
