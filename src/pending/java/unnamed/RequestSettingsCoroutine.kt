package unnamed

import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler
import kotlinx.coroutines.CoroutineScope

// Fetches the settings and, when there are any, passes them on to the profile settings handler.
class RequestSettingsCoroutine(private val appComponents: DefaultPushNotificationHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = appComponents.reportHandler.requestSettings()
        val key = result.value
        // A null value leaves the profile settings untouched.
        if (key != null) {
            val config = appComponents.profileSettingsHandler.saveProfileSettings(key)
            appComponents.profileSettingsHandler.applyProfileChanges(config)
        }
    }
}
