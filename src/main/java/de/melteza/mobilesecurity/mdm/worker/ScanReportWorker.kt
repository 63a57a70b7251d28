package de.melteza.mobilesecurity.mdm.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonParseException
import de.melteza.kmpLib_mobileRemoteServices.report.ScanReport
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import unnamed.LogCategory
import unnamed.WorkerInjector
import unnamed.logError
import javax.inject.Inject

/**
 * Sends a finished scan's report (KEY_SCAN_REPORT: the report as ScanReportScheduler writes it,
 * Gson JSON) to the management service.
 */
class ScanReportWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    @Inject
    public lateinit var remoteServiceHandler: RemoteServiceHandler

    init {
        WorkerInjector.injectWorker(context, this)
    }

    override fun doWork(): ListenableWorker.Result {
        val json = inputData.getString(KEY_SCAN_REPORT)
        val scanReport = try {
            Gson().fromJson(json, ScanReport::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // A report that cannot be read would fail the same way on every run, so it is not retried.
        if (scanReport == null) {
            logError(LogCategory.MDM, ScanReportWorker::class.java, "Scan report could not be read.")
            return ListenableWorker.Result.failure()
        }
        remoteServiceHandler.sendScanReport(scanReport)
        return ListenableWorker.Result.success()
    }

    companion object {
        const val KEY_SCAN_REPORT = "DATA_KEY_SCAN_REPORT_WORKER"
    }
}
