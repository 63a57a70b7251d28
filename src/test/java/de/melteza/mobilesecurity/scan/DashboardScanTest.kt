package de.melteza.mobilesecurity.scan

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.changelog.AppUpdateInteractor
import de.melteza.mobilesecurity.changelog.ChangelogReader
import de.melteza.mobilesecurity.dashboard.Dashboard
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.UpdateManagerServer
import stubs.signatures.SignatureServer
import unnamed.AssetReader
import unnamed.DashboardPresenter
import unnamed.PreferencesHolder
import unnamed.ScanEvent
import unnamed.ScanSettings

/**
 * The dashboard's scan (DashboardPresenter, what the scan button calls) on apps and files made
 * here: the engine's finds land in the infection database and on the results screen, and a cancel
 * stops the scan.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardScanTest {
    private lateinit var fixture: ScanFixture
    private lateinit var presenter: DashboardPresenter

    @Before
    fun dashboard() {
        fixture = ScanFixture()
        val app = fixture.app
        fixture.grantFileAccess()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.settings_key_scan_type), ScanType.SYSTEM_SCAN.id.toString()).commit()
        presenter = DashboardPresenter(null, AppUpdateInteractor(ChangelogReader(AssetReader(app.assets)), PreferencesHolder(app)))
    }

    /** The scan button of the dashboard, RootActivity's start, scans; its finds open the results. */
    @Test
    fun dashboardsScanButtonStoresTheFindsAndOpensTheResults() = runBlocking {
        val dashboard = Dashboard()
        fixture.installApp("com.example.clean", "an ordinary app")
        val app = fixture.installApp("com.example.infected", "xx ${ScanFixture.SIGNATURE} xx")
        fixture.storageFile("photo.apk", "nothing here")
        val file = fixture.storageFile("tool.apk", "yy ${ScanFixture.ADWARE} yy")
        val finished = fixture.nextFinishedScan()

        dashboard.fragment.binding!!.scanButton.findViewById<android.view.View>(R.id.scan_button_start).performClick()
        finished.await()
        ResultsScreen.waitUntil { dashboard.nav.currentDestination?.id == R.id.scanResultsFragment }

        val dao = AppRoomDatabase.getDatabase(fixture.app).dao()
        val stored = withContext(Dispatchers.IO) { dao.allAppInfections to dao.allFileInfections }
        assertEquals(listOf(app.path), stored.first.map { it.path })
        assertEquals("Test.StandIn.Alpha", stored.first.single().detectionName)
        assertEquals(listOf(file.path), stored.second.map { it.path })
        assertEquals(ScanType.SYSTEM_SCAN, stored.second.single().scanType)
        assertEquals(2, ScanSettings(fixture.app).counter)

        val results = dashboard.activity.supportFragmentManager.findFragmentById(R.id.container_main)!!
            .childFragmentManager.primaryNavigationFragment as InfectionListFragment
        val list = ResultsScreen.rows(results, 2)
        val detections = (0 until 2).map {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_scan_result_detection).text.toString()
        }
        assertEquals(setOf("Test.StandIn.Alpha", "Test.StandIn.AdwareBeta"), detections.toSet())
    }

    /**
     * A scan that found no signatures waits for the update the dialog starts, runs once after it,
     * and not again when the dashboard is shown again.
     */
    @Test
    fun scanThatWaitedForSignaturesRunsOnceAfterTheUpdate() = runBlocking {
        val app = fixture.app
        File(app.filesDir, "android.vdb").delete()
        SignatureServer.start()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        CorePreferences(app).sharedPreferences().edit()
            .putBoolean(app.getString(R.string.preference_key_core_enabled), true).commit()
        val dashboard = Dashboard()
        SignatureServer.accept(dashboard.mail, UpdateManagerServer.password(dashboard.mail))
        val finished = fixture.nextFinishedScan()

        dashboard.fragment.binding!!.scanButton.findViewById<android.view.View>(R.id.scan_button_start).performClick()
        ResultsScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test WorkManager learns of the network from its driver.
        val update = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SIGNATURES_WORKER_TAG").get() }
        ResultsScreen.waitUntil { update().isNotEmpty() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(update().single().id)
        ResultsScreen.waitUntil { finished.isCompleted }
        val scanned = ScanSettings(app).scanDate()

        dashboard.nav.navigate(R.id.signature_update_settings_fragment)
        dashboard.idle()
        dashboard.nav.popBackStack()
        dashboard.idle()
        delay(1000)
        dashboard.idle()
        withTimeout(10_000) { while (IkarusEngine.job != null) delay(10) }
        assertEquals(scanned, ScanSettings(app).scanDate())
    }

    @Test
    fun cancelStopsTheRunningScanBeforeAnythingIsStored() = runBlocking {
        fixture.storageFile("infected.apk", ScanFixture.SIGNATURE)
        // A large file keeps the engine busy long enough to cancel it mid-scan.
        java.io.RandomAccessFile(fixture.storageFile("large.apk", ""), "rw").use { it.setLength(3L shl 30) }
        val stopped = fixture.nextEvent<ScanEvent.ScanStoppedEvent>()

        presenter.startScan(fixture.app)
        withTimeout(10_000) { while (!presenter.scanning || !IkarusEngine.state.value) delay(10) }
        delay(300)
        presenter.cancelScan()

        stopped.await()
        // The cancel resets the state after the worker has ended.
        withTimeout(10_000) { while (IkarusEngine.job != null || IkarusEngine.state.value) delay(10) }
        val dao = AppRoomDatabase.getDatabase(fixture.app).dao()
        assertTrue(withContext(Dispatchers.IO) { dao.allFileInfections.isEmpty() })
        assertEquals(0L, ScanSettings(fixture.app).scanDate().time)
    }
}
