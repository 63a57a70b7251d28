package de.melteza.antitheft.systemprotection

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.antitheft.AntiTheftTestSetup
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.antitheft.systemprotection.simcardprotection.SimCardAlarmWorker
import de.melteza.antitheft.systemprotection.simcardprotection.SimCardChangeReceiver
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import java.util.concurrent.Executors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import stubs.mms.ManagementServiceStandIn

/** A SIM change, from the system's broadcast to the alarm, the lock and the report. */
@RunWith(RobolectricTestRunner::class)
class SimCardChangeTest {
    private lateinit var app: Application
    private lateinit var service: ManagementServiceStandIn

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        service = AntiTheftTestSetup.connect(app)
        AntiTheftPreferences(app).apply {
            setSimProtectionActive(true)
            setSimAlarmEnabled(true)
            setSimLocateEnabled(true)
        }
        SecurePreferences.instance!!.setSavedSerials(listOf("11"))
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setActiveModemCount(1)
        insertSim(22)
    }

    private fun insertSim(subscriptionId: Int) {
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(subscriptionId).setSimSlotIndex(0).buildSubscriptionInfo()
        )
    }

    private fun simLoaded() = Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "LOADED")

    @Test
    fun changedSimIsReportedWithTheLocationLocksAndRaisesTheAlarm() {
        AntiTheftTestSetup.locatable(app, 52.5, 13.4)
        // The device admin is active and the device has a screen lock.
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(AntiTheftDeviceAdminReceiver.getComponentName(app))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(2132018055), true).commit()

        SimCardChangeReceiver().onReceive(app, simLoaded())

        val report = AntiTheftTestSetup.awaitRequest(service, "/client/report/simcardchanged")
        assertEquals("Bearer ${AntiTheftTestSetup.ACCESS_KEY}", report.authorization)
        val body = JSONObject(report.body)
        assertEquals(52.5, body.getDouble("latitude"), 0.0)
        assertEquals(13.4, body.getDouble("longitude"), 0.0)
        assertTrue(body.getBoolean("alarmEnabled"))
        assertTrue(app.getSystemService(KeyguardManager::class.java).isDeviceLocked)

        val alarm = WorkManager.getInstance(app).getWorkInfosForUniqueWork("simCardChangeDelay").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, alarm.state)
        val worker = TestWorkerBuilder.from(app, SimCardAlarmWorker::class.java, Executors.newSingleThreadExecutor()).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val started = shadowOf(app).nextStartedService
        assertEquals(AlarmPlayerService::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("SIM_CARD_PROTECTION_TRIGGER", false))
    }

    @Test
    fun sameSimOrUnregisteredAccountTriggersNothing() {
        insertSim(11)
        SimCardChangeReceiver().onReceive(app, simLoaded())

        insertSim(22)
        SecurePreferences.instance!!.setAccountState(AccountState.EXPIRED)
        SimCardChangeReceiver().onReceive(app, simLoaded())

        Thread.sleep(500)
        assertNull(service.last("/client/report/simcardchanged"))
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("simCardChangeDelay").get().isEmpty())
    }
}
