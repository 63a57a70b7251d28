package de.melteza.mobilesecurity.firebase

import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import de.melteza.AppControlPreferences
import de.melteza.antitheft.AntiTheftTestSetup
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.flavor.Flavor
import de.melteza.mobilesecurity.mdm.PolicyHandler
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import de.melteza.mobilesecurity.scan.ScanFixture
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler
import de.melteza.protection.database.b2b.ManagedAppControlDatabase
import de.melteza.webprotection.WebProtectionPreferences
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.mms.ManagementServiceStandIn
import unnamed.ProfileSettingsSaver
import unnamed.PushActionHandler
import unnamed.ScanSettings
import unnamed.SimCardProtection

/**
 * The remote actions a push brings (FireBaseService.onMessageReceived → PushActionHandler): each is
 * carried out, kept in the history and answered to the management service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushActionsTest {
    private lateinit var app: Application
    private lateinit var service: ManagementServiceStandIn
    private lateinit var preferences: AntiTheftPreferences
    private lateinit var database: AntiTheftDataBase
    private lateinit var fireBaseService: FireBaseService

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        service = AntiTheftTestSetup.connect(app)
        preferences = AntiTheftPreferences(app)
        database = Room.inMemoryDatabaseBuilder(app, AntiTheftDataBase::class.java).allowMainThreadQueries().build()
        val securePreferences = SecurePreferences.instance!!
        val remotePreferences = RemotePreferences(app)
        val profileSettings = ProfileSettingsSaver(
            app, remotePreferences, ScanSettings(app), WebProtectionPreferences(app), PolicyHandler(app, remotePreferences), preferences,
            securePreferences, AppControlPreferences(app), Room.inMemoryDatabaseBuilder(app, ManagedAppControlDatabase::class.java).build(), SimCardProtection(app)
        )
        // What the graph's FireBaseService subcomponent is to give (DefaultPushNotificationHandler,
        // PushNotificationInteractor = PushActionHandler) and inject into the service.
        val handler = DefaultPushNotificationHandler(
            app, app.getSystemService(LocationManager::class.java), securePreferences,
            RemoteServiceHandler(RemoteRepository(remotePreferences.getMdmServerUrl()), securePreferences), preferences, database,
            PermissionHandler(), app.getSystemService(DevicePolicyManager::class.java), profileSettings, RemoteInfectionHandler(app),
            Flavor.MS2_UPDATE_FROM_MS1
        )
        fireBaseService = Robolectric.buildService(FireBaseService::class.java).get().apply {
            pushNotificationInteractor = PushActionHandler(handler, CustomPushNotificationHandler(app), Flavor.MS2_UPDATE_FROM_MS1)
            antiTheftPreferences = preferences
            corePreferences = CorePreferences(app)
            commonPreferences = securePreferences
        }
    }

    private fun push(action: String, vararg data: Pair<String, String>): String {
        val pushId = UUID.randomUUID().toString()
        val message = RemoteMessage.Builder("device").addData("Action", action).addData("PushId", pushId)
        data.forEach { message.addData(it.first, it.second) }
        fireBaseService.onMessageReceived(message.build())
        return pushId
    }

    private fun deviceInfoWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ONE_TIME_DEVICE_INFO_WORKER").get()

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(100) }
        assertTrue(condition())
    }

    private fun history() = runBlocking { database.remoteEventDao()!!.getAll() }.map { it.type }

    private fun adminAndScreenLock() {
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(AntiTheftDeviceAdminReceiver.getComponentName(app))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    @Test
    fun locateReportsTheLocation() {
        preferences.setRemoteLocateEnabled(true)
        AntiTheftTestSetup.locatable(app, 50.1, 8.7)

        val pushId = push("1")
        shadowOf(Looper.getMainLooper()).idle()

        val report = JSONObject(AntiTheftTestSetup.awaitRequest(service, "/client/report/location").body)
        assertEquals(pushId, report.getString("pushId"))
        assertTrue(report.getBoolean("success"))
        assertEquals(50.1, report.getDouble("latitude"), 0.0)
        assertEquals(listOf("LOCATE"), history())
    }

    @Test
    fun alarmPlaysWhenAllowedAndIsRefusedOtherwise() {
        push("3")
        assertFalse(JSONObject(AntiTheftTestSetup.awaitRequest(service, "/client/report/alarm").body).getBoolean("success"))
        assertNull(shadowOf(app).nextStartedService)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(2132018027), true).commit()
        service.clear()
        service.addAccessKey(AntiTheftTestSetup.ACCESS_KEY)
        push("3")

        assertTrue(JSONObject(AntiTheftTestSetup.awaitRequest(service, "/client/report/alarm").body).getBoolean("success"))
        assertEquals(AlarmPlayerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(listOf("ALARM"), history())
    }

    @Test
    fun lockLocksTheDeviceThroughTheDeviceAdmin() {
        preferences.setLockEnabled(true)
        adminAndScreenLock()

        push("5")

        assertTrue(JSONObject(AntiTheftTestSetup.awaitRequest(service, "/client/report/lock").body).getBoolean("success"))
        assertTrue(app.getSystemService(KeyguardManager::class.java).isDeviceLocked)
        assertEquals(listOf("LOCK"), history())
    }

    @Test
    fun wipeWipesBeforeAndroid14Only() {
        preferences.setWipeEnabled(true)
        adminAndScreenLock()
        val devicePolicyManager = shadowOf(app.getSystemService(DevicePolicyManager::class.java))

        push("2")
        assertFalse(JSONObject(AntiTheftTestSetup.awaitRequest(service, "/client/report/wipe").body).getBoolean("success"))
        assertEquals(0L, devicePolicyManager.wipeCalledTimes)

        service.clear()
        service.addAccessKey(AntiTheftTestSetup.ACCESS_KEY)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        try {
            push("2")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertTrue(JSONObject(AntiTheftTestSetup.awaitRequest(service, "/client/report/wipe").body).getBoolean("success"))
        assertEquals(1L, devicePolicyManager.wipeCalledTimes)
    }

    @Test
    fun pushWithoutPremiumLicenceIsDropped() {
        preferences.setLockEnabled(true)
        adminAndScreenLock()
        SecurePreferences.instance!!.setAccountState(AccountState.EXPIRED)

        push("5")

        Thread.sleep(500)
        assertTrue(service.requests().isEmpty())
        assertFalse(app.getSystemService(KeyguardManager::class.java).isDeviceLocked)
    }

    @Test
    fun scanActionsRunTheScanWorkerWithTheirScanType() = runBlocking {
        val fixture = ScanFixture()
        IkarusEngine.start(app)
        val file = fixture.storageFile("download.apk", "x ${ScanFixture.SIGNATURE} y")
        val finished = fixture.nextFinishedScan()

        push("10")

        val infection = finished.await().infections.single()
        assertEquals(file.path, infection.path)
        assertEquals(ScanType.SYSTEM_SCAN, infection.scanType)
    }

    @Test
    fun deleteFileDeletesOnlyTheFileOfTheGivenHashAndScansAgain() = runBlocking {
        val fixture = ScanFixture()
        val file = File(app.filesDir, "infected.apk").apply { writeText(ScanFixture.SIGNATURE) }
        val sha256 = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

        push("50", "path" to file.path, "sha256" to "0".repeat(64))
        assertTrue(file.exists())

        val rescan = fixture.nextFinishedScan()
        push("50", "path" to file.path, "sha256" to sha256)
        assertFalse(file.exists())
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(11))
        rescan.await()
        Unit
    }

    @Test
    fun uninstallAppAsksTheUserWhileTheAppIsInstalled() {
        ScanFixture().installApp("com.example.bad", "nothing to find")

        push("51", "packageName" to "com.example.bad")

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(shadowOf(notification).contentText.contains("com.example.bad"))
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SCAN_WORKER").get().isEmpty())
    }

    @Test
    fun syncSettingsAppliesTheServicesProfile() {
        service.setSettings("""{"bundle":{"scan":{"shouldScanPeriodically":true,"scanIntervalInHours":48}},"appsAgentOptions":{"allowedApps":[],"enabled":false}}""")

        push("11")

        waitFor { ScanSettings(app).isEnabled }
        assertEquals(2, ScanSettings(app).getInterval())
    }

    @Test
    fun disconnectUnregistersAndTurnsAntiTheftOff() {
        preferences.setLockEnabled(true)

        push("12")

        AntiTheftTestSetup.awaitRequest(service, "/client/unregister")
        waitFor { !preferences.isConnected() }
        assertFalse(preferences.isLockEnabled())
        assertEquals("", SecurePreferences.instance!!.getAppKey())
    }

    @Test
    fun heartBeatQueuesTheDeviceInfoForTheNetwork() {
        push("13")

        assertEquals(WorkInfo.State.ENQUEUED, deviceInfoWork().single().state)
    }

    @Test
    fun aNewPushTokenIsStoredAndSentOnce() {
        fireBaseService.onNewToken("token-2")
        val queued = deviceInfoWork().single()

        fireBaseService.onNewToken("token-2")

        assertEquals("token-2", SecurePreferences.instance!!.getFirebaseToken())
        assertEquals(queued.id, deviceInfoWork().single().id)
    }
}
