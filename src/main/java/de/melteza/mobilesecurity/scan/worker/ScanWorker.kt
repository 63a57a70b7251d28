package de.melteza.mobilesecurity.scan.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.scan.ScanType
import unnamed.DefaultScanRequest
import unnamed.ScanRequest
import unnamed.ScanSettings

/**
 * A one-time scan, enqueued as the unique work "SCAN_WORKER" (a push command, a removed infected
 * app, a stored infection that is gone): the scan type given under SCAN_TYPE_KEY, else the
 * settings' scan type, queued on the engine like the periodic scan.
 */
class ScanWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val scanType = ScanType.valueById(inputData.getInt("SCAN_TYPE_KEY", -1)) ?: ScanSettings(appContext).getScanType()
        if (scanType == ScanType.SYSTEM_SCAN) {
            IkarusEngine.startScan(appContext, DefaultScanRequest(false))
        } else {
            IkarusEngine.startScan(appContext, ScanRequest(false))
        }
        return Result.success()
    }
}
