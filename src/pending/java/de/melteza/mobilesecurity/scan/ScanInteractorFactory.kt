/*
 * Assembles a scan interactor around a scan service. It builds preferences, an infections
 * repository, a network manager and one ResultAnalyzer. It then registers four result callbacks on
 * the service in turn: the log writer, notifications, the report and finally the ScanInteractor
 * itself, which is returned. All four share the same analyzer and ScanPreferences instance. The
 * notification callback and the interactor also share one exception decider and one infection
 * joiner.
 */
package de.melteza.mobilesecurity.scan

import android.content.Context
import android.net.ConnectivityManager

import androidx.navigation.NavDeepLinkBuilder

import de.melteza.androidscan.IGDataScanService
import de.melteza.internet.InternetConnection
import de.melteza.mobile.buildconfig.DefaultBuildVersionAccessor
import de.melteza.mobile.debug.DebugPackage
import de.melteza.mobile.packagemanager.AndroidPackageManager
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.flavor.FlavorDecider
import de.melteza.mobilesecurity.notification.NotificationHandler
import de.melteza.mobilesecurity.notification.notifications.RemoteInfectionNotifications
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.persistence.repositories.IInfectionsRepository
import de.melteza.mobilesecurity.persistence.repositories.InfectionsRepository
import de.melteza.mobilesecurity.util.FileUtilities
import de.melteza.mobilesecurity.util.connectivity.NetworkManager

object ScanInteractorFactory {

    @JvmStatic
    fun createScanInteractor(
        scanService: IGDataScanService,
        instanceKey: String
    ): IScanInteractor {
        // The short form writes the scan log to the download directory rather than external
        // storage.
        return createScanInteractor(scanService, instanceKey, false)
    }

    @JvmStatic
    fun createScanInteractor(
        scanService: IGDataScanService,
        instanceKey: String,
        useExternalStorage: Boolean
    ): IScanInteractor {
        // Everything built below uses the service's context, not one supplied by the caller.
        val context = scanService.context
        val scanPreferences = ScanPreferences(context)
        val infectionsRepository: IInfectionsRepository = requireInfectionsRepository(context)

        // The cast to a non-null type throws if the system returns no connectivity service.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internetConnection = InternetConnection()
        val networkManager = NetworkManager(connectivityManager, internetConnection)

        // A single analyzer goes to every callback and to the interactor, so all of them evaluate
        // results through the same instance.
        val resultAnalyzer = ResultAnalyzer(infectionsRepository, networkManager)

        registerScanLogWriterCallback(
            useExternalStorage,
            scanPreferences,
            context,
            scanService,
            resultAnalyzer
        )

        // Created once and handed to both the notification callback and the interactor.
        val worstScanExceptionDecider = WorstScanExceptionDecider()
        val analyzedResultsInfectionJoiner = AnalyzedResultsInfectionJoiner()

        registerNotificationCallback(
            context,
            scanService,
            scanPreferences,
            worstScanExceptionDecider,
            analyzedResultsInfectionJoiner,
            resultAnalyzer
        )

        // A fresh CorePreferences is created here, and only the report callback receives it.
        registerScanReportCallback(
            context,
            CorePreferences(context),
            scanPreferences,
            scanService,
            resultAnalyzer
        )

        return registerScanInteractorScanCallback(
            scanService,
            scanPreferences,
            instanceKey,
            worstScanExceptionDecider,
            analyzedResultsInfectionJoiner,
            resultAnalyzer
        )
    }

    private fun registerScanInteractorScanCallback(
        scanService: IGDataScanService,
        scanPreferences: ScanPreferences,
        instanceKey: String,
        worstScanExceptionDecider: WorstScanExceptionDecider,
        analyzedResultsInfectionJoiner: AnalyzedResultsInfectionJoiner,
        resultAnalyzer: ResultAnalyzer
    ): ScanInteractor {
        val scanInteractor = ScanInteractor(
            scanService,
            resultAnalyzer,
            scanPreferences,
            instanceKey,
            worstScanExceptionDecider,
            analyzedResultsInfectionJoiner
        )
        // Registering before returning means the caller gets results without registering the
        // interactor again. Each factory call adds another set of four callbacks to the service.
        scanService.registerResultCallback(scanInteractor)
        return scanInteractor
    }

    private fun registerScanLogWriterCallback(
        useExternalStorage: Boolean,
        scanPreferences: ScanPreferences,
        context: Context,
        scanService: IGDataScanService,
        resultAnalyzer: ResultAnalyzer
    ) {
        val dir = if (useExternalStorage) {
            FileUtilities.EXTERNAL_STORAGE_DIRECTORY
        } else {
            FileUtilities.DOWNLOAD_DIRECTORY
        }

        // The timestamp flag is read once, when the factory runs, and passed in as a value.
        val scanLog = ScanLog(dir, scanPreferences.isAppendTimestampLogFile)
        val debugPackage =
            DebugPackage(AndroidPackageManager(context.packageManager, DefaultBuildVersionAccessor()))
        // The log writer gets the database itself, while the analyzer works through the repository
        // built from the same database's DAO.
        val infectionRoomDatabase = AppRoomDatabase.getDatabase(context)

        scanService.registerResultCallback(
            ScanLogWriterCallback(
                scanLog,
                resultAnalyzer,
                context,
                scanPreferences,
                debugPackage,
                infectionRoomDatabase
            )
        )
    }

    private fun requireInfectionsRepository(context: Context): IInfectionsRepository {
        val infectionDao = AppRoomDatabase.getDatabase(context).infectionDao
        return InfectionsRepository(infectionDao)
    }

    private fun registerScanReportCallback(
        context: Context,
        corePreferences: CorePreferences,
        scanPreferences: ScanPreferences,
        scanService: IGDataScanService,
        resultAnalyzer: ResultAnalyzer
    ) {
        // Fully qualified because the imported AndroidPackageManager, used for DebugPackage, is a
        // different class with the same simple name.
        val androidPackageManager =
            de.melteza.mobilesecurity.util.AndroidPackageManager(context.packageManager)
        scanService.registerResultCallback(
            ScanReportCallback(
                context,
                corePreferences,
                scanPreferences,
                resultAnalyzer,
                androidPackageManager
            )
        )
    }

    private fun registerNotificationCallback(
        context: Context,
        scanService: IGDataScanService,
        scanPreferences: ScanPreferences,
        worstScanExceptionDecider: WorstScanExceptionDecider,
        analyzedResultsInfectionJoiner: AnalyzedResultsInfectionJoiner,
        resultAnalyzer: ResultAnalyzer
    ) {
        val notificationHandler = NotificationHandler.newInstance(context)
        // The business flag comes from a fixed flavor name passed to FlavorDecider, not from the
        // context or preferences.
        scanService.registerResultCallback(
            ScanResultNotificationCallback(
                context,
                notificationHandler,
                RemoteInfectionNotifications(context),
                resultAnalyzer,
                scanPreferences,
                worstScanExceptionDecider,
                analyzedResultsInfectionJoiner,
                NavDeepLinkBuilder(context),
                FlavorDecider.isBusiness("googleFreemium")
            )
        )
    }
}
