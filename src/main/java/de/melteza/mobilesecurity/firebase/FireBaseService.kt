/*
 * Receives push events. A changed messaging token is stored and, for anti-theft connected or
 * managed devices, triggers a delayed device info upload. Incoming messages with a non-empty
 * Action go with their data to the injected PushActionHandler, but only while the account's
 * premium state is active. Dependencies are injected in onCreate, which runs before the message
 * and token callbacks that use them.
 */
package de.melteza.mobilesecurity.firebase

import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessagingService
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.LogCategory
import unnamed.PreferenceKey
import unnamed.PushActionHandler
import unnamed.logDebug
import unnamed.logErrorWithThrowable

/**
 * Push messages from FireBase
 */
class FireBaseService : FirebaseMessagingService() {

    @Inject
    lateinit var pushNotificationInteractor: PushActionHandler

    @Inject
    lateinit var antiTheftPreferences: AntiTheftPreferences

    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var commonPreferences: SecurePreferences

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logDebug(LogCategory.PUSH, this::class.java, "Broadcast Message from FireBase")
        val context = applicationContext
        // Uses the shared SecurePreferences instance; if none exists yet, one is created from the
        // application context and stored, so later readers of instance get this same object.
        var preferences = SecurePreferences.instance
        if (preferences == null) {
            preferences = SecurePreferences(context)
            SecurePreferences.instance = preferences
        }

        try {
            val data = remoteMessage.data
            val action = data["Action"]

            // A message with a missing or empty Action, or any message while premium is inactive,
            // is dropped without handling.
            if (preferences.getAccountState().isPremiumActive() && action?.isNotEmpty() == true) {
                // A missing or malformed PushId is logged and becomes null; the action is still
                // handled, just without an id.
                val pushId = try {
                    UUID.fromString(data["PushId"])
                } catch (ex: Exception) {
                    logErrorWithThrowable(
                        LogCategory.PUSH,
                        this::class.java,
                        "Could not read UUID for push action.",
                        ex
                    )
                    null
                }
                pushNotificationInteractor.handlePushAction(action, pushId, data)
            }
        } catch (ex: Exception) {
            // Exceptions from the state check or from the handler end here and are logged, so none
            // leaves onMessageReceived.
            logErrorWithThrowable(
                LogCategory.PUSH,
                this::class.java,
                "Could not handle Push action",
                ex
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onMessageSent(msgId: String) {
        //NOOP
    }

    override fun onNewToken(newToken: String) {
        logDebug(LogCategory.PUSH, this::class.java, "Registered with FirebaseInstallationID")
        // An empty token, or one equal to the stored token, changes nothing and schedules no work.
        if (newToken.isNotEmpty()) {
            if (newToken != commonPreferences.getFirebaseToken()) {
                commonPreferences.getPreferences().edit {
                    putString(PreferenceKey.FIREBASE_TOKEN.key, newToken)
                }

                // The upload is scheduled only when anti-theft is connected or the device is
                // managed; otherwise the new token is only saved.
                if (antiTheftPreferences.isConnected() || corePreferences.isManagedDevice()) {
                    val context = applicationContext
                    val requestBuilder = OneTimeWorkRequest.Builder(SendDeviceInfoWorker::class.java)
                    // requires a connected network
                    requestBuilder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    val initRequest = requestBuilder.let {
                        it.setInitialDelay(1, TimeUnit.MINUTES)
                        it.build()
                    }
                    // Unique name with REPLACE: if the token changes again within the one-minute
                    // delay, the pending request is replaced, so only one upload runs, about a
                    // minute after the last change.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "ONE_TIME_DEVICE_INFO_WORKER",
                        ExistingWorkPolicy.REPLACE,
                        initRequest
                    )
                }
            }
        }
    }

    override fun onDeletedMessages() {
        logDebug(LogCategory.PUSH, this::class.java, "Received deleted messages notification")
    }

}
