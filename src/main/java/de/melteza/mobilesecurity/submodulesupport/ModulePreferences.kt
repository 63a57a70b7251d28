package de.melteza.mobilesecurity.submodulesupport

import android.content.Context
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * The update-manager module's settings that the app's screens change: the update server region,
 * kept where the update manager reads it (UPDATE_SERVER_REGION in the default preferences, through
 * J_Settings for UpdateServerPicker); an empty region lets the update server choose it.
 */
class ModulePreferences @Inject constructor(private val context: Context) {

    fun getUpdateServerRegion(): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_UPDATE_SERVER_REGION, "") ?: ""

    fun setUpdateServerRegion(region: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_UPDATE_SERVER_REGION, region).apply()
    }

    companion object {
        const val KEY_UPDATE_SERVER_REGION = "UPDATE_SERVER_REGION"
    }
}
