package unnamed

import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler

// Fetches the settings and, when there are any, passes them on to the profile settings handler.
// RequestSettingsWorker and the push action SYNC_SETTINGS (PushActionHandler) run it.
class RequestSettingsCoroutine(
    private val remoteServiceHandler: RemoteServiceHandler,
    private val profileSettingsHandler: ProfileSettingsSaver,
) {
    suspend operator fun invoke() {
        val result = remoteServiceHandler.requestSettings()
        val key = result.value
        // A null value leaves the profile settings untouched.
        if (key != null) {
            val config = profileSettingsHandler.saveProfileSettings(key)
            profileSettingsHandler.applyProfileChanges(config)
        }
    }
}
