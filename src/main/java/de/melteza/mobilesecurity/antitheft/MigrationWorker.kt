/*
 * Background job that registers the device again with the remote management server, using the
 * credentials kept in SecurePreferences. doWork builds a Basic authorization header and a
 * RegisterRequest, then sends them through RemoteServiceHandler while blocking on the IO
 * dispatcher. After that it reads the registrationFailed flag that RegistrationCallback sets to
 * choose between retry and success. When an access key is received, the callback stores it and
 * queues follow-up workers. When registration fails, or when the device id or push token is empty,
 * the anti-theft migrated flag is cleared.
 */
package de.melteza.mobilesecurity.antitheft

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.kmpLib_mobileRemoteServices.request.RegisterRequest
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.DeviceIdProvider
import unnamed.FlavorFeatures
import unnamed.LogCategory
import unnamed.logError

class MigrationWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    @Volatile
    private var registrationFailed = false

    override fun doWork(): Result {

        val biometricSettings = AntiTheftPreferences(appContext)

        val registrationStore = SecurePreferences.getInstance(appContext)

        // The server base URL comes from RemotePreferences when each run starts.
        val repo = RemoteRepository(RemotePreferences(appContext).getMdmServerUrl())
        val sender = RemoteServiceHandler(repo, registrationStore)

        // The header is Base64 of "username:password" in UTF-8. For example, username a and
        // password b encode "a:b" to "Basic YTpi".
        val auth = "Basic " + Base64.getEncoder().encodeToString(
            "${registrationStore.username}:${registrationStore.password}".toByteArray(Charsets.UTF_8)
        )

        val computerId = registrationStore.deviceId
        val firebaseToken = registrationStore.firebaseToken

        // The request needs both the device id and the push token, so if either is empty nothing
        // is sent.
        if (computerId.isNotEmpty() && firebaseToken.isNotEmpty()) {
            // The request carries the device id, the device model, this app's package name, the
            // push token and the default locale's language code.
            val registerBody = RegisterRequest(computerId, Build.MODEL, appContext.packageName, firebaseToken, Locale.getDefault().language)
            // The callback holds this worker so that it can set registrationFailed on it.
            val callback = RegistrationCallback(registrationStore, this, biometricSettings)
            // doWork waits for the report, and a failed registration asks WorkManager to run it again.
            runBlocking(Dispatchers.IO) {
                sender.sendReport(auth, registerBody, callback)
            }
            // The flag is read after sendReport returns and reflects only what the callback set by
            // then.
            if (registrationFailed) {
                return Result.retry()
            }
        } else {
            // A cleared migrated flag marks the migration as not done.
            biometricSettings.setMigrated(false)
            logError(
                LogCategory.ANTI_THEFT,
                MigrationWorker::class.java,
                "Could not migrate cause computerId or firebaseToken was empty."
            )
        }

        // Returned on the empty-value branch and after the report has finished without a failure.
        return Result.success()
    }

    /**
     * Receives the outcome of the registration report. It writes success data to the stores and
     * reports failure back to the worker.
     */
    class RegistrationCallback(
        private val registrationStore: SecurePreferences,
        val worker: MigrationWorker,
        val biometricSettings: AntiTheftPreferences
    ) : RemoteServiceHandler.ReportCallback {
        override fun onAccessKeyReceived(accessKey: String) {
            registrationStore.setAppKey(accessKey)
            val context = worker.appContext
            DeviceIdProvider(context.contentResolver)

            // Device info is sent once, after a one-minute delay, and only with a connected
            // network. REPLACE under the unique name cancels any pending request of the same name.
            val deviceInfoRequest = OneTimeWorkRequest.Builder(SendDeviceInfoWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInitialDelay(1L, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("ONE_TIME_DEVICE_INFO_WORKER", ExistingWorkPolicy.REPLACE, deviceInfoRequest)

            val settingsConstraints = Constraints.Builder()
            // The settings sync is queued only when device management is off in this build, and it
            // runs without an initial delay.
            if (!FlavorFeatures.isDeviceManagementEnabled()) {
                val settingsRequest = OneTimeWorkRequest.Builder(SendSettingsWorker::class.java)
                    .setConstraints(
                        settingsConstraints
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("MMS_SYNC_WORKER_SINGLE", ExistingWorkPolicy.REPLACE, settingsRequest)
            }
        }

        override fun onRegistrationFailed(statusCode: Int) {
            // Setting this makes doWork return Result.retry, so WorkManager schedules the job
            // again under its backoff policy.
            worker.registrationFailed = true
            biometricSettings.setMigrated(false)
            logError(
                LogCategory.ANTI_THEFT,
                RegistrationCallback::class.java,
                "Could not migrate cause registerByLicense answered with $statusCode."
            )
        }
    }
}
