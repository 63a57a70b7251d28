package de.melteza.mobilesecurity.mdm

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonParser
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker
import de.melteza.mobilesecurity.scan.ScanFixture
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mms.ManagementServiceStandIn

/**
 * After a scan, a device connected to the management service reports the finds: ScanInteractor
 * hands them to ScanReportScheduler, which enqueues ScanReportWorker for a connected network, and
 * the worker sends the report to the service.
 */
@RunWith(RobolectricTestRunner::class)
class ScanReportTest {
    private lateinit var fixture: ScanFixture
    private lateinit var service: ManagementServiceStandIn

    @Before
    fun setUp() {
        fixture = ScanFixture()
        val app = fixture.app
        service = ManagementServiceStandIn.start()
        service.addAccessKey("access-key-1")
        SecurePreferences(app).preferences.edit().putString("APP_KEY", "access-key-1").commit()
        fixture.grantFileAccess()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.id_real_time_protection_kill), true).commit()
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addDataScheme("package")
        app.registerReceiver(PackageModifiedBroadcastReceiver(), filter)
    }

    private fun installAndScan(packageName: String, content: String): File = runBlocking {
        val apk = fixture.installApp(packageName, content)
        val finished = fixture.nextFinishedScan()
        fixture.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
        shadowOf(Looper.getMainLooper()).idle()
        finished.await()
        apk
    }

    private fun reportWork(): List<WorkInfo> =
        WorkManager.getInstance(fixture.app).getWorkInfosByTag(ScanReportWorker::class.java.name).get()

    @Test
    fun connectedDeviceReportsTheNewAppsInfectionOnceOnline() {
        AntiTheftPreferences(fixture.app).setConnected(true)
        val apk = installAndScan("com.example.newapp", "head ${ScanFixture.SIGNATURE} tail")

        val work = reportWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        WorkManagerTestInitHelper.getTestDriver(fixture.app)!!.setAllConstraintsMet(work.id)

        var request = service.last("/client/scanReport")
        for (i in 0 until 100) {
            if (request != null) break
            Thread.sleep(100)
            request = service.last("/client/scanReport")
        }
        assertNotNull(request)
        val sent = JsonParser.parseString(request!!.body).asJsonObject
        assertEquals("ON_INSTALL", sent["scanType"].asString)
        val infection = sent.getAsJsonArray("infections").single().asJsonObject
        assertEquals("APP_INFECTION", infection["type"].asString)
        assertEquals("com.example.newapp", infection["packageName"].asString)
        assertEquals(apk.length(), infection["sizeInBytes"].asLong)
        assertEquals(apk.path, infection["path"].asString)
    }

    @Test
    fun deviceNeitherManagedNorConnectedReportsNothing() {
        installAndScan("com.example.newapp", ScanFixture.SIGNATURE)

        assertTrue(reportWork().isEmpty())
    }
}
