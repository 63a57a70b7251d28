package unnamed

import android.content.Context
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import kotlinx.coroutines.CoroutineScope

/** AntiTheftPresenter's background send of the device's settings to the management service. */
class UpdateSettingsTask(
    private val connectionService: ConnectionService,
    private val context: Context,
    private val accessKey: String,
    private val settings: ProfileSettingsData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connectionService.updateSettings(context, accessKey, settings)
    }
}
