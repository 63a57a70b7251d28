package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The default preferences, where older versions kept every setting. App.onCreate moves the keys
 * that now live in their own stores out of it (PreferenceMigrator).
 */
class LegacyPreferences(private val context: Context) {

    private val preferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    fun sharedPreferences(): SharedPreferences = preferences

    companion object {
        /** The process-wide instance; App.onCreate creates it on first use. */
        @JvmField
        var instance: LegacyPreferences? = null
    }
}
