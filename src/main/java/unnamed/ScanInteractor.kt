package unnamed

import android.content.Context
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection

/**
 * What happens after a scan (the observer IkarusEngine registers at its start): the infected and
 * adware finds are stored as infections (a path stored before keeps its row, so an ignored
 * infection stays ignored), the scan's figures go to the statistics store, a managed or connected
 * device reports them to the management service (ScanReportScheduler), the infections that
 * are not ignored are notified, and the screens learn that the results are there.
 */
class ScanInteractor(
    val statisticsStore: ScanSettings,
    val infectionsRepository: InfectionsRepository,
    val notifier: InfectionNotifier,
) {
    private val scanReportScheduler = statisticsStore.context.let {
        ScanReportScheduler(statisticsStore, InfectionReportContext(it, CorePreferences(it), AntiTheftPreferences(it), AppInfoLoader(it)), infectionsRepository)
    }

    suspend fun onScanFinished(summary: ScanSummary) {
        val store = infectionsRepository.infectionStore
        val now = System.currentTimeMillis()
        for (result in summary.dirtyNodes) {
            val malware = result.verdict == ScanVerdict.INFECTED
            if (result.packageName != null) {
                store.insertAppInfection(
                    AppInfection(result.detectionName, null, result.path, result.verdict.name, malware, false, false, summary.scanType, now)
                )
            } else {
                store.insertFileInfection(
                    FileInfection(result.detectionName, null, result.path, result.verdict.name, malware, false, false, summary.scanType, now)
                )
            }
        }
        val foundPaths = summary.dirtyNodes.map { it.path }.toSet()
        val found: List<Infection> = (store.allAppInfections + store.allFileInfections)
            .filter { it.path in foundPaths && !it.isIgnored }

        val context = statisticsStore.context
        statisticsStore.preferences.edit()
            .putInt(context.getString(R.string.total_applications_scanned), summary.filesScanned + summary.appsScanned)
            .putInt(context.getString(R.string.total_applications_installed), summary.appsScanned)
            .putInt(context.getString(R.string.last_results_type), summary.scanType.id)
            .putLong(context.getString(R.string.last_scan_date), System.currentTimeMillis())
            .apply()
        statisticsStore.counter = found.size
        logInfo(
            LogCategory.SCAN, ScanInteractor::class.java,
            "Scan ${summary.uuid} (${summary.scanType}) finished: ${summary.appsScanned} apps, " +
                "${summary.filesScanned} files, ${summary.scanErrorsCount} errors, ${found.size} infections"
        )

        scanReportScheduler.reportInfections(summary.scanType, found)
        if (found.isNotEmpty()) {
            notifier.showInfectionNotifications(found)
        }
        IkarusEngine.events.emit(ScanEvent.ScanFinishedEvent(summary.uuid, found))
    }

    companion object {
        /** The interactor on the app's infection database and default preferences. */
        fun create(context: Context): ScanInteractor {
            val appContext = context.applicationContext
            return ScanInteractor(
                ScanSettings(appContext),
                InfectionsRepository(appContext, AppRoomDatabase.getDatabase(appContext).dao()),
                InfectionNotifier(appContext),
            )
        }
    }
}
