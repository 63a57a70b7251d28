package de.melteza

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app-control settings (PIN, security question, the managed app-control switch …), kept in the
 * app's default preferences under keys from string resources. Other files name this class
 * unnamed.AppControlHelper.
 */
class AppControlPreferences(val context: Context) {

    private val sharedPreferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    fun preferences(): SharedPreferences = sharedPreferences
}
