package de.melteza.mobilesecurity.featuretoggle

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The feature toggles as the launcher's screens read them: the default preferences, where the
 * settings loader stores each toggle as a boolean, and the context that names the keys.
 */
class FeatureTogglePreferences(context: Context) {
    // Only the application context is kept, so a screen's context is not held.
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context)
}
