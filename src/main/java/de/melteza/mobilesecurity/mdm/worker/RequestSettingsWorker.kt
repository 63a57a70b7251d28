package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import javax.inject.Inject
import unnamed.ProfileSettingsSaver
import unnamed.RequestSettingsCoroutine
import unnamed.WorkerInjector

/**
 * The management sync MdmSyncScheduler enqueues periodically (over mobile data and over Wi-Fi, as
 * the profile's sync settings say): it requests this client's profile from the management service
 * and applies it to the device (RequestSettingsCoroutine). A client without an access key makes no
 * request; an answer without settings changes nothing, and the next period asks again.
 */
class RequestSettingsWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var profileSettingsHandler: ProfileSettingsSaver

    @Inject
    lateinit var remoteServiceHandler: RemoteServiceHandler

    init {
        WorkerInjector.injectWorker(applicationContext, this)
    }

    override suspend fun doWork(): Result {
        RequestSettingsCoroutine(remoteServiceHandler, profileSettingsHandler).invoke()
        return Result.success()
    }
}
