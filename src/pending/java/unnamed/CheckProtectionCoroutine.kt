package unnamed

import android.content.Context
import de.melteza.mobilesecurity.App

suspend fun checkProtectionCoroutine(managedApp: AppEntry?, app: App) {
    // Nothing is read when there is no managed app.
    if (managedApp != null) {
        val context: Context = app
        val applicationContext = context.applicationContext
        var temp = AppControlHelper(applicationContext)
        val key = applicationContext.getString(2132018072)
        // Defaults to false when the key is absent.
        temp.preferences().getBoolean(key, false)
    }
}
