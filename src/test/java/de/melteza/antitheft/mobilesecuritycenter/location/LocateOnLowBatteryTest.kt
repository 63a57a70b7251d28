package de.melteza.antitheft.mobilesecuritycenter.location

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.preference.PreferenceManager
import de.melteza.antitheft.AntiTheftTestSetup
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobilesecurity.R
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mms.ManagementServiceStandIn

/** A low battery reports the location, at most once per cooldown. */
@RunWith(RobolectricTestRunner::class)
class LocateOnLowBatteryTest {
    private lateinit var app: Application
    private lateinit var service: ManagementServiceStandIn

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        service = AntiTheftTestSetup.connect(app)
        AntiTheftPreferences(app).setBatteryLocateEnabled(true)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIsCharging(false)
        AntiTheftTestSetup.locatable(app, 48.1, 11.6)
    }

    private fun batteryLow() = LocateOnLowBatteryReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_LOW))

    private fun lowBatteryReports() = service.requests().count { it.path == "/client/report/lowbattery" }

    @Test
    fun lowBatteryReportsTheLocationOncePerCooldown() {
        batteryLow()

        val report = AntiTheftTestSetup.awaitRequest(service, "/client/report/lowbattery")
        assertEquals(48.1, JSONObject(report.body).getDouble("latitude"), 0.0)

        // Within the hour another low battery sends nothing.
        batteryLow()
        Thread.sleep(500)
        assertEquals(1, lowBatteryReports())
    }

    @Test
    fun cooldownIsAnHourOrFiveMinutesWhileLocating() {
        val stamps = PreferenceManager.getDefaultSharedPreferences(app)
        val stampKey = app.getString(R.string.PREF_BATTERY_LOCATE_TIME)

        stamps.edit().putLong(stampKey, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)).commit()
        batteryLow()
        Thread.sleep(500)
        assertEquals(0, lowBatteryReports())

        stamps.edit().putBoolean(app.getString(R.string.PREF_LOCATE_TIME), true).commit()
        batteryLow()
        AntiTheftTestSetup.awaitRequest(service, "/client/report/lowbattery")
    }
}
