/*
 * Runs briefly for each start command triggered from a notification. It reads an action string
 * from the intent extras under START_TYPE_KEY. When that string is START_SIGNATURE_WORKER, it
 * enqueues a one-time SignaturesUpdateWorker request that waits for a connected network. It then
 * stops itself for that start id and does not allow binding.
 */
package de.melteza.mobilesecurity.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker
import javax.inject.Inject
import unnamed.Injector
import unnamed.LogCategory
import unnamed.logDebug

/**
 * This `Service` handles actions triggered from notifications. It executes the
 * signature worker to obtain the latest signatures.
 */
class NotificationActionService : Service() {

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Returning null refuses every bind, so the service is reached only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // This must run before onStartCommand reads workManager, because reading the lateinit
        // field while unset throws.
        Injector.injectService(this)
        logDebug(
            LogCategory.CORE,
            NotificationActionService::class.java, "Starting NotificationActionService"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug(
            LogCategory.CORE,
            NotificationActionService::class.java, "Stopping NotificationActionService"
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives null, which matches no action, so the service
        // just stops.
        val action: String? = intent
            ?.extras
            ?.getString("START_TYPE_KEY")
        logDebug(
            LogCategory.CORE,
            NotificationActionService::class.java, "Executing action: $action"
        )
        if (action == "START_SIGNATURE_WORKER") {
            val builder = OneTimeWorkRequest.Builder(SignaturesUpdateWorker::class.java)
            // Only run the update while a network connection is available
            builder.setConstraints(Constraints(NetworkType.CONNECTED))
            val signatureWork: OneTimeWorkRequest = builder.build()
            workManager.enqueue(
                listOf(signatureWork)
            )
        }
        // stopSelf(startId) stops the service only when no newer start has arrived, so overlapping
        // starts are not cut short.
        stopSelf(startId)
        return super.onStartCommand(intent, flags, startId)
    }
}
