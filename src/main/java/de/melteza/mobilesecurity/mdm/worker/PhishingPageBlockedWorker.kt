package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
        // The send runs on a detached IO scope and success is returned at once, so WorkManager
        // never retries a failed send.
        CoroutineScope(Dispatchers.IO).launch {
            handler.sendPhishingSiteReport(url)
        }
        return ListenableWorker.Result.success()
    }
}
