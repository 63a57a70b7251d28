package unnamed

import android.content.Context
import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * Where a notification opens the app. The root screen sends the user to the start screen
 * (LauncherActivity) while neither an account nor a device id is stored, so without them the
 * notification opens the start screen directly instead of a deep link into the root screen.
 */
object EntryPoint {
    @JvmStatic
    fun useEntryActivity(context: Context): Boolean {
        val preferences = SecurePreferences.getInstance(context)
        return preferences.getAccountId().isEmpty() && preferences.getDeviceId().isEmpty()
    }
}
