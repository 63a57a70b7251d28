package de.melteza.mobilesecurity.scan

import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ScanScheduler
import unnamed.ScanSettings

/**
 * The periodic scan: ScanScheduler puts PeriodicScanWorker on WorkManager's schedule from the scan
 * settings, and each run scans what the settings' scan type says.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicScanWorkerTest {
    private lateinit var fixture: ScanFixture
    private lateinit var workManager: WorkManager

    @Before
    fun startEngine() = runBlocking {
        fixture = ScanFixture()
        val config = Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(fixture.app, config)
        workManager = WorkManager.getInstance(fixture.app)
        // The app's start starts the engine (AppStartupJob).
        IkarusEngine.start(fixture.app)
    }

    private fun settings(scanType: ScanType) {
        val app = fixture.app
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.settings_key_scan_periodic_enabled), true)
            .putInt(app.getString(R.string.settings_key_scan_type), scanType.id)
            .commit()
    }

    /** The schedule's first run comes at once: the period counts from there. */
    private fun runScheduledScan() {
        ScanScheduler(ScanSettings(fixture.app), workManager).schedule()
    }

    @Test
    fun systemScanTypeScansAppsAndStorageFiles() = runBlocking {
        settings(ScanType.SYSTEM_SCAN)
        fixture.installApp("com.example.clean", "nothing to find")
        val file = fixture.storageFile("download.apk", "x ${ScanFixture.SIGNATURE} y")
        val finished = fixture.nextFinishedScan()

        runScheduledScan()

        val infections = finished.await().infections
        assertEquals(listOf(file.path), infections.map { it.path })
        assertEquals(ScanType.SYSTEM_SCAN, infections.single().scanType)
        assertEquals(ScanType.SYSTEM_SCAN.id, ScanSettings(fixture.app).preferences.getInt("last_results_type", 0))
    }

    @Test
    fun applicationScanTypeLeavesStorageFilesAlone() = runBlocking {
        settings(ScanType.APPLICATION_SCAN)
        val apk = fixture.installApp("com.example.adware", ScanFixture.ADWARE)
        fixture.storageFile("download.apk", ScanFixture.SIGNATURE)
        val finished = fixture.nextFinishedScan()

        runScheduledScan()

        val infection = finished.await().infections.single()
        assertEquals(apk.path, infection.path)
        assertEquals("Test.StandIn.AdwareBeta", infection.detectionName)
    }

    @Test
    fun turningThePeriodicScanOffTakesItOffTheSchedule() = runBlocking {
        settings(ScanType.APPLICATION_SCAN)
        val finished = fixture.nextFinishedScan()
        runScheduledScan()
        finished.await()
        PreferenceManager.getDefaultSharedPreferences(fixture.app).edit()
            .putBoolean(fixture.app.getString(R.string.settings_key_scan_periodic_enabled), false).commit()

        ScanScheduler(ScanSettings(fixture.app), workManager).schedule()

        val work = workManager.getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SCAN").get()
        assertTrue(work.isNotEmpty() && work.all { it.state == WorkInfo.State.CANCELLED })
    }
}
