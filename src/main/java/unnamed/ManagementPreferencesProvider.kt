package unnamed

import android.content.Context
import de.melteza.mobilesecurity.base.CorePreferences

/**
 * Opens the core preferences on first use for the device-management flag that App.onCreate
 * writes and CorePreferences.isManagedDevice() reads.
 */
class ManagementPreferencesProvider(private val context: Context) {

    val preferences: CorePreferences by lazy { CorePreferences(context) }
}
