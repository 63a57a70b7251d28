package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.kmpLib_mobileRemoteServices.request.RegisterRequest
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker
import io.ktor.http.HttpStatusCode
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException

/**
 * The anti-theft screen's connection to the management service (the Mobile Security Center), at
 * the address RemotePreferences gives. Other files name it SimCardUpdater.
 */
class ConnectionService(private val clientInfo: ClientInfo) {

    /** The outcome of connecting and disconnecting. */
    interface Listener {
        /** Connected: the access key the service gave. */
        fun onPasswordEntered(password: String)

        /** Disconnected. */
        fun onResetClicked()
    }

    /** A connection attempt that failed: with the service's status, or cancelled. */
    interface ResultListener {
        fun onCancel()

        fun onError(code: Int)
    }

    private fun repository(context: Context) = RemoteRepository(RemotePreferences(context).getMdmServerUrl())

    /**
     * Registers this device under deviceName with its push token. The access key goes to
     * listener; a refused or failed registration (4000: not sent) goes to resultListener.
     */
    suspend fun connect(context: Context, deviceName: String, listener: Listener, resultListener: ResultListener) {
        val request = RegisterRequest(
            clientId = clientInfo.clientId,
            deviceName = deviceName,
            packageName = clientInfo.packageName,
            registrationId = SecurePreferences.getInstance(context).getFirebaseToken(),
            language = Locale.getDefault().language
        )
        try {
            val result = repository(context).register(request)
            val accessKey = result.value?.accessKey
            if (result.status == HttpStatusCode.OK && !accessKey.isNullOrEmpty()) {
                logDebug(LogCategory.ANTI_THEFT, ConnectionService::class.java, "Connected to the management service.")
                // Kept where the SIM card and low battery reports read it.
                AntiTheftPreferences(context).setAccessKey(accessKey)
                listener.onPasswordEntered(accessKey)
            } else {
                logError(LogCategory.ANTI_THEFT, ConnectionService::class.java,
                    "Could not connect. Code: ${result.status.value} / Description: ${result.status.description}")
                resultListener.onError(result.status.value)
            }
        } catch (e: CancellationException) {
            resultListener.onCancel()
            throw e
        }
    }

    /** Sends the device's current settings (the anti-theft features among them). */
    suspend fun updateSettings(context: Context, accessKey: String, settings: ProfileSettingsData) {
        val status = repository(context).updateSettings(accessKey, settings)
        if (status != HttpStatusCode.OK) {
            logError(LogCategory.ANTI_THEFT, ConnectionService::class.java,
                "Could not send the settings. Code: ${status.value} / Description: ${status.description}")
        }
    }

    /**
     * Asks for the device info (with the push token) to be sent once a network is there, as after
     * every registration.
     */
    fun sendDeviceInfo(context: Context) {
        val request = OneTimeWorkRequest.Builder(SendDeviceInfoWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(1, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("ONE_TIME_DEVICE_INFO_WORKER", ExistingWorkPolicy.REPLACE, request)
    }

    /** Unregisters the device; the listener hears of it whether the service took it or not. */
    suspend fun disconnect(context: Context, accessKey: String, listener: Listener) {
        if (accessKey.isNotEmpty()) {
            val status = repository(context).unregister(accessKey)
            if (status != HttpStatusCode.OK) {
                logError(LogCategory.ANTI_THEFT, ConnectionService::class.java,
                    "Could not unregister. Code: ${status.value} / Description: ${status.description}")
            }
        }
        AntiTheftPreferences(context).setAccessKey("")
        listener.onResetClicked()
    }
}
