/*
 * Sends a JSON scan report to remote management, but only for devices linked to MDM or to the
 * anti-theft remote service. The analyzed results are flattened into one InfectionReport per app
 * or file infection. Each report carries its size, a SHA-256 value computed from the infection
 * path, the detection and a scan type. The list is wrapped in a ScanReport, serialized with Gson
 * and passed as a string to the worker started by MdmWorkerStarter.
 */
package de.melteza.mobilesecurity.scan

import android.content.Context

import com.google.gson.Gson

import de.melteza.androidscan.ScanResultCallback
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.kmpLib_mobileRemoteServices.data.InfectionType
import de.melteza.kmpLib_mobileRemoteServices.data.ReportScanType
import de.melteza.kmpLib_mobileRemoteServices.report.InfectionReport
import de.melteza.kmpLib_mobileRemoteServices.report.ScanReport
import de.melteza.mobile.crypto.Hashes
import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.mdm.worker.MdmWorkerStarter
import de.melteza.mobilesecurity.scan.results.AnalyzedScanResult
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.util.AndroidPackageManager
import de.melteza.scan.FullScanResult
import de.melteza.scan.ScanType
import de.melteza.scan.enums.EngineType

import java.io.File

class ScanReportCallback(
    private val context: Context,
    private val corePreferences: CorePreferences,
    private val scanPreferences: ScanPreferences,
    private val resultAnalyzer: ResultAnalyzer,
    private val androidPackageManager: AndroidPackageManager
) : ScanResultCallback {

    override fun scanStarted() {}

    override fun scanFinished(fullScanResult: List<FullScanResult>) {
        // If the device is connected to neither service, no analysis runs and no report is
        // produced.
        if (corePreferences.isConnectedToMDM || AntiTheftPreferences(context).isDeviceConnectedToRemoteService) {
            resultAnalyzer.analyze(context, fullScanResult, scanPreferences) { scanResults ->
                handleScanReport(scanResults)
            }
        }
    }

    override fun updateProgress(percent: Int, phase: String, lastProgressStep: String, engineType: EngineType?) {}

    override fun getIdentifier(): String {
        return identifier
    }

    private fun handleScanReport(scanResults: List<AnalyzedScanResult>) {
        val infectionReports = ArrayList<InfectionReport>()
        // The default is PERIODIC, but each loop pass overwrites it. The report therefore carries
        // the type of the last analyzed result. Example: an on-install result followed by a
        // periodic one gives PERIODIC.
        var infectedFilesAndAppsReportScanType = ReportScanType.PERIODIC
        for (fullScanResult in scanResults) {
            val infectedAppsAndFilesScanType = if (fullScanResult.fullScanResult.scanType == ScanType.ON_INSTALL_SCAN ||
                fullScanResult.fullScanResult.scanType == ScanType.SIDE_LOAD_SCAN
            ) ReportScanType.ON_INSTALL else ReportScanType.PERIODIC
            infectedFilesAndAppsReportScanType = infectedAppsAndFilesScanType
            for (infection in fullScanResult.infections) {
                // Each infection gets its own type by the same rule. ON_INSTALL_SCAN and
                // SIDE_LOAD_SCAN map to ON_INSTALL, and every other scan type maps to PERIODIC.
                val malwareEntryScanType = if (infection.scanType == ScanType.ON_INSTALL_SCAN ||
                    infection.scanType == ScanType.SIDE_LOAD_SCAN
                ) ReportScanType.ON_INSTALL else ReportScanType.PERIODIC
                // The two report kinds differ in the infection type, in which name slot holds the
                // display name (the other slot stays empty), in where the size comes from, and in
                // whether the package name is filled. Infections of any other class add no report.
                if (infection is AppInfection) {
                    val packageName = infection.getPackageName(context)
                    infectionReports.add(
                        InfectionReport(
                            InfectionType.APP_INFECTION,
                            infection.path,
                            "",
                            infection.getName(context),
                            getPackageSize(packageName!!),
                            packageName,
                            infection.detection,
                            Hashes.calculateSHA256(infection.path),
                            malwareEntryScanType
                        )
                    )
                } else if (infection is FileInfection) {
                    infectionReports.add(
                        InfectionReport(
                            InfectionType.FILE_INFECTION,
                            infection.path,
                            infection.getName(context),
                            "",
                            getFileSize(infection),
                            "",
                            infection.detection,
                            Hashes.calculateSHA256(infection.path),
                            malwareEntryScanType
                        )
                    )
                }
            }
        }
        // A report is sent whenever at least one result was analyzed, even if it holds no
        // infections. In that case the infection list is empty.
        if (scanResults.isNotEmpty()) {
            val scanReport = Gson().toJson(ScanReport(infectedFilesAndAppsReportScanType, infectionReports))
            MdmWorkerStarter(context).startScanReportWorker(scanReport)
        }
    }

    private fun getFileSize(infection: FileInfection): Long {
        // File.length returns 0 when the file no longer exists or cannot be read.
        return File(infection.path).length()
    }

    private fun getPackageSize(packageName: String): Long {
        val info = androidPackageManager.getApplicationInfo(packageName)
        // The size is that of the APK at the package's public source directory. If the package
        // manager returns no info, an error is logged and the size is reported as 0.
        return if (info != null) File(info.publicSourceDir).length() else {
            Log.error(Flow.MDM, ScanReportCallback::class.java, "Could not read apk size for package: $packageName")
            0
        }
    }

    companion object {
        private const val identifier = "SCAN_CALLBACK_IDENTIFIER_MDM_REPORTS"
    }
}
