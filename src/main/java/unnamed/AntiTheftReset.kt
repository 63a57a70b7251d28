package unnamed

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler

/**
 * The push DISCONNECT, once the service was told (its answer is not needed): every anti-theft
 * feature off, the access keys and the connection forgotten, the history deleted. This is the
 * case of the R8-merged CallbackDispatcher that unregisterClient calls back.
 */
class AntiTheftReset(private val handler: DefaultPushNotificationHandler) : (Boolean) -> Unit {
    override fun invoke(unregistered: Boolean) {
        val settings = handler.settings
        settings.setRemoteLocateEnabled(false)
        settings.setLockEnabled(false)
        settings.preferences.edit().putBoolean(settings.context.getString(R.string.preference_key_block_alarm), false).apply()
        settings.setWipeEnabled(false)
        settings.setBatteryLocateEnabled(false)
        handler.securePreferences.setAppKey("")
        settings.setSimProtectionActive(false)
        settings.setAccessKey("")
        settings.setConnected(false)
        // The history is deleted before this returns.
        TaskRunner.run(DeleteHistoryContinuation(handler.antiTheftDataBase))
    }
}
