/*
 * Looks up the managed-app control flag in the app's preferences, with false as the default, and
 * does so only when a managed app is supplied.
 */
package unnamed

import de.melteza.mobilesecurity.R
import android.content.Context
import de.melteza.AppControlPreferences

suspend fun checkProtectionCoroutine(managedApp: ManagedApp?, app: Context) {
    if (managedApp != null) {
        val context: Context = app
        val applicationContext = context.applicationContext
        var temp = AppControlPreferences(applicationContext)
        val key = applicationContext.getString(R.string.key_managed_app_control_enabled)
        temp.preferences().getBoolean(key, false)
    }
}
