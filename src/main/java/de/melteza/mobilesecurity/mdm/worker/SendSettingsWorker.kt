package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import javax.inject.Inject
import unnamed.ProfileSettingsSaver
import unnamed.WorkerInjector
import unnamed.sendSettings

/**
 * Sends the device's own settings (the sync, scan and anti-theft settings and the managed allow
 * list, as ProfileSettingsSaver reads them) to the management service: the one-time
 * MMS_SYNC_WORKER_SINGLE that MdmSyncScheduler.scheduleMmsSync enqueues on a device that the
 * service does not manage. A client without an access key sends nothing.
 */
class SendSettingsWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var profileSettingsHandler: ProfileSettingsSaver

    @Inject
    lateinit var remoteServiceHandler: RemoteServiceHandler

    init {
        WorkerInjector.injectWorker(applicationContext, this)
    }

    override suspend fun doWork(): Result {
        remoteServiceHandler.sendSettings(profileSettingsHandler.collectProfileSettings())
        return Result.success()
    }
}
