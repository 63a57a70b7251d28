package de.melteza.mobilesecurity.firebase

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import de.melteza.antitheft.AntiTheftTestSetup
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.flavor.Flavor
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val handler = DefaultPushNotificationHandler(
            app,
            app.getSystemService(LocationManager::class.java),
            securePreferences,
            RemoteServiceHandler(RemoteRepository(RemotePreferences(app).getMdmServerUrl()), securePreferences),
            preferences,
            database,
            PermissionHandler(),
            app.getSystemService(DevicePolicyManager::class.java),
            Flavor.MS2_UPDATE_FROM_MS1,
            ProfileSettingsSaver(),
            RemoteInfectionHandler(app)
        )
        // What the graph injects into the service.
        fireBaseService = Robolectric.buildService(FireBaseService::class.java).get().apply {
            pushNotificationInteractor = PushActionHandler(handler, CustomPushNotificationHandler(app), Flavor.MS2_UPDATE_FROM_MS1)
            antiTheftPreferences = preferences
            corePreferences = CorePreferences(app)
            commonPreferences = securePreferences
        }
    }

    private fun push(action: String): String {
        val pushId = UUID.randomUUID().toString()
        fireBaseService.onMessageReceived(RemoteMessage.Builder("device").addData("Action", action).addData("PushId", pushId).build())
        return pushId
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
}
