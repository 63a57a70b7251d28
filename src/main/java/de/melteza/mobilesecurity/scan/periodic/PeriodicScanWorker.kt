/*
 * Runs one periodic scan as a WorkManager coroutine job. It returns early when the work is stopped
 * or periodic scanning is turned off. It waits two minutes if the engine's signature database file
 * is missing, then starts a scan whose request type follows the configured scan type. Afterwards
 * it stores the start time and logs when the next run falls due. One lazily created settings
 * object is shared by both halves of doWork.
 */
package de.melteza.mobilesecurity.scan.periodic

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import java.io.File
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import unnamed.DefaultScanRequest
import unnamed.LogCategory
import unnamed.ScanRequest
import unnamed.ScanSettings
import unnamed.logDebug

class PeriodicScanWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private val scanSettingsLazy = lazy {
        ScanSettings(appContext)
    }

    override suspend fun doWork(): Result {

        val scanSettings = scanSettingsLazy.value

        // A skipped run still reports success, so WorkManager does not record it as a failed
        // attempt.
        if (isStopped || !scanSettings.isEnabled) {
            return Result.success()
        }

        // The two-minute wait is skipped only when the engine's signature database still exists.
        if (IkarusEngine.initConfig?.vdb?.let { File(it) }?.exists() != true) {
            delay(2.minutes)
        }

        if (scanSettings.getScanType() == ScanType.SYSTEM_SCAN) {
            IkarusEngine.startScan(appContext, DefaultScanRequest(false))

        } else {
            IkarusEngine.startScan(appContext, ScanRequest(false))

        }

        // Remember when this periodic run started
        val lastIntervalRun = DateTime()
        // apply() updates the in-memory preferences at once, so the read further down already sees
        // this timestamp, even before it reaches disk.
        val lastIntervalRunKey = scanSettings.context.getString(R.string.settings_key_scan_last_interval_run)
        scanSettings.preferences.edit().putLong(lastIntervalRunKey, lastIntervalRun.millis).apply()

        val d = scanSettingsLazy.value
        with(d) {
            val nextScanDate = when {
                isEnabled -> {
                    val lastScanTime = preferences.getLong(
                        context.getString(R.string.settings_key_scan_last_interval_run),
                        System.currentTimeMillis()
                    )
                    val nextScanTime = DateTime(lastScanTime)

                    // Minute-based intervals count in steps of 15 minutes, so an interval of 2
                    // gives 30 minutes after the last run, while in day mode the same 2 gives two
                    // days.
                    if (isMinuteBased()) {
                        nextScanTime.plusMinutes(getInterval() * 15)
                    } else {
                        nextScanTime.plusDays(getInterval())
                    }
                }
                else -> null
            }
            // When scanning is disabled there is no next date, and the log shows epoch 0 instead.
            logDebug(
                LogCategory.SCAN, PeriodicScanWorker::class.java,
                "Next periodic scan scheduled for ${(nextScanDate ?: DateTime(0.toLong())).toString()}"
            )
        }

        return Result.success()
    }
}
