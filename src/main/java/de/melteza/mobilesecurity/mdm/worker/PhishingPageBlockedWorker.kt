package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import unnamed.WorkerInjector
import javax.inject.Inject

class PhishingPageBlockedWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    @Inject
    public lateinit var remoteServiceHandler: RemoteServiceHandler

    init {
        WorkerInjector.injectWorker(applicationContext, this)
    }

    /**
     * Reads the blocked page's URL from the input data and hands the phishing report to the report
     * handler.
     */
    override fun doWork(): ListenableWorker.Result {
        // A missing or non-string KEY_URL value is reported as an empty string rather than failing
        // the work.
        val url = inputData.keyValueMap["KEY_URL"] as? String ?: ""
        val handler = remoteServiceHandler
        // The send completes before a result is returned, so WorkManager retries a report that
        // could not be sent (4000); a status from the service ends the work.
        val status = runBlocking(Dispatchers.IO) {
            handler.sendPhishingSiteReport(url)
        }
        return if (status?.value == 4000) ListenableWorker.Result.retry() else ListenableWorker.Result.success()
    }
}
