package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import unnamed.LogCategory
import unnamed.MdmReportHandler
import unnamed.WorkerInjector
import unnamed.logDebug

/**
 * The watchdog App.onCreate enqueues as the unique periodic work WATCH_DOG_WORKER (every 15
 * minutes on a connected network) where the flavor enables it: it checks in with the management
 * service by requesting this client's settings. A device without an app key is not registered and
 * makes no request.
 */
class WatchDogWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var remoteServiceHelper: MdmReportHandler

    init {
        WorkerInjector.injectWorker(applicationContext, this)
    }

    override suspend fun doWork(): Result {
        val response = remoteServiceHelper.registerClient()
        logDebug(LogCategory.MDM, WatchDogWorker::class.java, "Watchdog check-in answered ${response.status}.")
        // The next period checks in again, so a failed check-in is not retried.
        return Result.success()
    }
}
