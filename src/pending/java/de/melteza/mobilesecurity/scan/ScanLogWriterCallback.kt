/*
 * Records the outcome of each finished scan in a scan log and in scan preferences. Nothing happens
 * until ResultAnalyzer calls the lambda passed from scanFinished. For each analyzed result,
 * writeScanLog builds a ScanLog entry from the scan type, counts, time, signature version and
 * per-engine exception counts. writeScanResultPreferences then stores the app and file counts and
 * a detection total. That total is computed inside the InfectionsRepository lookup's own callback,
 * so it is stored whenever that callback runs.
 */
package de.melteza.mobilesecurity.scan

import android.content.Context

import de.melteza.androidscan.ScanResultCallback
import de.melteza.mobile.debug.DebugPackage
import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.persistence.repositories.InfectionsRepository
import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.scan.FullScanResult
import de.melteza.scan.enums.EngineType

import java.io.IOException

class ScanLogWriterCallback(
    private val scanLog: ScanLog,
    private val resultAnalyzer: ResultAnalyzer,
    private val context: Context,
    private val scanPreferences: ScanPreferences,
    private val debugPackage: DebugPackage,
    private val appDatabase: AppRoomDatabase
) : ScanResultCallback {

    override fun scanStarted() {}

    /**
     * Results are handled one after another, each writing its own log entry. With several results,
     * the count preferences end up holding the values of the last one.
     */
    override fun scanFinished(fullScanResult: List<FullScanResult>) {
        resultAnalyzer.analyze(context, fullScanResult, scanPreferences) { analyzedScanResults ->
            for (analyzedScanResult in analyzedScanResults) {
                writeScanLog(analyzedScanResult.infections, analyzedScanResult.fullScanResult)
                writeScanResultPreferences(analyzedScanResult.fullScanResult)
            }
        }
    }

    /**
     * A found set counts as a detection only if it has a main entry, the entry is not filtered,
     * and the entry's name does not match a stored infection marked ignored. Example: three sets,
     * one filtered and one whose path is stored as ignored, store 2.
     */
    private fun writeScanResultPreferences(result: FullScanResult) {
        scanPreferences.setLastScanAppCount(result.scannedAppsCount)
        scanPreferences.setLastScanFileCount(result.scannedFilesCount)

        InfectionsRepository(appDatabase.infectionDao).getInfections(context, true) { infections ->
            var detections: Int = 0
            for (set in result.foundInfections) {

                if (set.mainEntry != null && !set.mainEntry!!.isFiltered) {
                    // A missing name becomes an empty string. That string then matches only a
                    // stored infection whose path is also empty.
                    val packageOrFileName = set.mainEntry?.packageOrFileName ?: ""

                    if (!databaseHasInfectionIgnored(infections, packageOrFileName)) {
                        detections++
                    }
                }
            }
            scanPreferences.setLastScanTotalDetections(detections)
        }
    }

    /**
     * Only the first stored infection with an exactly equal path is checked. If no path matches,
     * the result is false, so the entry is counted.
     */
    private fun databaseHasInfectionIgnored(infectionsInDatabase: List<Infection>, path: String): Boolean {
        return infectionsInDatabase.firstOrNull { it.path == path }?.isIgnored() ?: false
    }

    override fun updateProgress(percent: Int, scannedFile: String?, scannedApp: String?, engineType: EngineType?) {}

    override fun getIdentifier(): String {
        return identifier
    }

    private fun writeScanLog(infections: List<Infection>, result: FullScanResult) {
        val data = ScanLog.Data(
            result.scanType,
            result.scannedAppsCount,
            result.scannedFilesCount,
            result.neededTime.toLong(),
            result.offlineSignatureVersion.toString(),
            result.getEngineExceptionsOccurred(EngineType.BD).toInt(),
            result.getEngineExceptionsOccurred(EngineType.GD).toInt(),
            result.getEngineExceptionsOccurred(EngineType.OFFLINE).toInt()
        )
        // An IOException from the write is logged and swallowed. The preference update for the
        // same result still runs afterwards.
        try {
            scanLog.write(context, data, infections, debugPackage.isInstalled())
        } catch (e: IOException) {
            Log.error(Flow.SCAN, ScanLogWriterCallback::class.java, "Could not create scan log!", e)
        }
    }

    companion object {
        private const val identifier = "SCAN_CALLBACK_IDENTIFIER_SCAN_LOG"
    }
}
