package unnamed

import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker

// Fetches the settings and, when there are any, passes them on to the report handler.
class RequestSettingsCoroutine(private val appComponents: RequestSettingsWorker) {
    suspend operator fun invoke() {
        val result = appComponents.remoteServiceHandler.requestSettings()
        val key = result.value
        // A null value leaves the report handler untouched.
        if (key != null) {
            val config = appComponents.profileSettingsHandler.saveProfileSettings(key)
            appComponents.profileSettingsHandler.applyProfileChanges(config)
        }
    }
}
