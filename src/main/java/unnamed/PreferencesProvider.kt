package unnamed

import android.content.Context

/** The app's settings file: the default preferences, which the settings screens write. */
object PreferencesProvider {
    @JvmStatic
    @JvmName("getPreferencesName")
    fun preferencesName(context: Context): String = context.packageName + "_preferences"
}
