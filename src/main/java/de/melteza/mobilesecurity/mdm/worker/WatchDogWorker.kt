package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import javax.inject.Inject
import unnamed.ApiRoute
import unnamed.WorkerInjector

/**
 * The watchdog App.onCreate enqueues as the unique periodic work WATCH_DOG_WORKER (every 15
 * minutes on a connected network) where the flavor enables it: it checks in with the management
 * service by requesting this client's settings, and logs the answer. A device without an access
 * key is not registered and makes no request.
 */
class WatchDogWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var remoteServiceHelper: RemoteServiceHandler

    init {
        WorkerInjector.injectWorker(applicationContext, this)
    }

    override suspend fun doWork(): Result {
        val response = remoteServiceHelper.requestSettings()
        remoteServiceHelper.logResponse(ApiRoute.SETTINGS, response.status)
        // The next period checks in again, so a failed check-in is not retried.
        return Result.success()
    }
}
