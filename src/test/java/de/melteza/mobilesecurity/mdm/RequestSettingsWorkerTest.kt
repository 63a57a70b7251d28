package de.melteza.mobilesecurity.mdm

import android.app.Application
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.AppControlPreferences
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker
import org.json.JSONObject
import de.melteza.protection.database.b2b.ManagedAppControlDatabase
import de.melteza.webprotection.WebProtectionPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.mms.ManagementServiceStandIn
import unnamed.ManagedApp
import unnamed.ProfileChanges
import unnamed.ProfileSettingsSaver
import unnamed.ScanSettings
import unnamed.SimCardProtection

/**
 * The management sync both ways: RequestSettingsWorker fetches the profile the management service
 * stand-in holds and ProfileSettingsSaver applies it to the device's stores; SendSettingsWorker sends
 * the device's own. The handler is built as the graph builds it (ProfileSettingsHandler's ten stores).
 */
@RunWith(RobolectricTestRunner::class)
class RequestSettingsWorkerTest {
    private lateinit var app: Application
    private lateinit var service: ManagementServiceStandIn
    private lateinit var database: ManagedAppControlDatabase
    private lateinit var saver: ProfileSettingsSaver

    @Before
    fun register() {
        app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        service = ManagementServiceStandIn.start()
        service.addAccessKey("key-9")
        val securePreferences = SecurePreferences(app)
        securePreferences.getPreferences().edit().putString("APP_KEY", "key-9").commit()
        database = Room.databaseBuilder(app, ManagedAppControlDatabase::class.java, "managed-app-control-db").build()
        val remotePreferences = RemotePreferences(app)
        saver = ProfileSettingsSaver(
            app, remotePreferences, ScanSettings(app), WebProtectionPreferences(app), PolicyHandler(app, remotePreferences),
            AntiTheftPreferences(app), securePreferences, AppControlPreferences(app), database, SimCardProtection(app)
        )
    }

    private fun runWorker(): ListenableWorker.Result {
        val worker = TestListenableWorkerBuilder.from(app, RequestSettingsWorker::class.java).build()
        worker.profileSettingsHandler = saver
        worker.remoteServiceHandler = RemoteServiceHandler(RemoteRepository(RemotePreferences(app).getMdmServerUrl()), SecurePreferences(app))
        return runBlocking { worker.doWork() }
    }

    private fun uniqueWork(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun theServicesProfileIsStoredAndScheduled() {
        runBlocking { database.managedAppControlDao().insert(ManagedApp("com.example.old")) }
        service.setSettings(
            """{"bundle":{"scan":{"shouldScanPeriodically":true,"scanIntervalInHours":48,"scanScope":"SYSTEM",""" +
                """"shouldScanOnLowBattery":false},"signature":{"shouldOnlyUpdateInWifi":true,"updateIntervalInHours":72},""" +
                """"webProtection":{"shouldOnlyOperateWhenHavingWifi":true}},""" +
                """"appsAgentOptions":{"allowedApps":["com.example.mail","com.example.maps"],"enabled":true}}"""
        )

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val scanSettings = ScanSettings(app)
        assertTrue(scanSettings.isEnabled)
        assertEquals(2, scanSettings.getInterval())
        assertEquals(ScanType.SYSTEM_SCAN, scanSettings.getScanType())
        assertTrue(scanSettings.requiresBatteryNotLow())
        assertTrue(scanSettings.isUnmeteredOnly())
        assertEquals(72, scanSettings.getUpdateInterval())
        assertTrue(scanSettings.preferences.getBoolean(app.getString(R.string.preference_key_web_protection_wifi_only), false))
        // The allow list is the profile's: the app it no longer names is gone.
        val allowed = runBlocking { database.managedAppControlDao().getAll() }.map { it.packageName }.sorted()
        assertEquals(listOf("com.example.mail", "com.example.maps"), allowed)
        assertTrue(AppControlPreferences(app).sharedPreferences.getBoolean(app.getString(R.string.key_managed_app_control_enabled), false))
        // The changed scan and signature groups are on WorkManager's schedule, waiting for their constraints.
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("PERIODIC_WORK_TAG_SCAN").single().state)
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("PERIODIC_WORK_TAG_SIGNATURES_UPDATE").single().state)
    }

    @Test
    fun aProfileThatRepeatsTheStoredValuesChangesNothing() {
        service.setSettings(
            """{"bundle":{"scan":{"shouldScanPeriodically":false,"scanIntervalInHours":36},"security":{"pinEnabled":true}},""" +
                """"appsAgentOptions":{"allowedApps":[],"enabled":false}}"""
        )
        runWorker()
        val settings = runBlocking { RemoteServiceHandler(RemoteRepository(RemotePreferences(app).getMdmServerUrl()), SecurePreferences(app)).requestSettings() }.value!!

        // 36 hours are stored as 1 day; a second save of the same profile finds nothing to change.
        assertEquals(1, ScanSettings(app).getInterval())
        assertEquals(ProfileChanges(false, false, false), saver.saveProfileSettings(settings))
        assertFalse(ScanSettings(app).isEnabled)
        assertTrue(uniqueWork("PERIODIC_WORK_TAG_SCAN").isEmpty())
        // The changed security group reschedules the sync (MdmSyncScheduler): on an unmanaged device the daily device info.
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("SYNC_DEVICE_INFO_PERIODIC").single().state)
    }

    @Test
    fun aWifiSuggestionOfAnUnknownEncryptionLeavesTheRestOfTheProfileApplied() {
        service.setSettings(
            """{"bundle":{"wifiSuggestion":{"ssid":"Office","password":"secret","encryption":"WPA2"}},""" +
                """"appsAgentOptions":{"allowedApps":["com.example.mail"],"enabled":true}}"""
        )

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(listOf("com.example.mail"), runBlocking { database.managedAppControlDao().getAll() }.map { it.packageName })
    }

    @Test
    fun sendSettingsWorkerSendsTheDevicesOwnSettings() {
        runBlocking { database.managedAppControlDao().insert(ManagedApp("com.example.mail")) }
        ScanSettings(app).isEnabled = true
        val worker = TestListenableWorkerBuilder.from(app, SendSettingsWorker::class.java).build()
        worker.profileSettingsHandler = saver
        worker.remoteServiceHandler = RemoteServiceHandler(RemoteRepository(RemotePreferences(app).getMdmServerUrl()), SecurePreferences(app))

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val request = service.last("/client/settings")!!
        assertEquals("PUT", request.method)
        val sent = JSONObject(request.body)
        assertEquals("com.example.mail", sent.getJSONObject("appsAgentOptions").getJSONArray("allowedApps").getString(0))
        assertTrue(sent.getJSONObject("bundle").getJSONObject("scan").getBoolean("shouldScanPeriodically"))
    }
}
