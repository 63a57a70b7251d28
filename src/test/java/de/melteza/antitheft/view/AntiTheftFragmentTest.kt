package de.melteza.antitheft.view

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import de.melteza.antitheft.AntiTheftTestSetup
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.dashboard.Dashboard
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mms.ManagementServiceStandIn

/** The anti-theft screen: connecting to the management service, and the device admin switch. */
@RunWith(RobolectricTestRunner::class)
class AntiTheftFragmentTest {
    private lateinit var app: Application
    private lateinit var service: ManagementServiceStandIn

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        service = ManagementServiceStandIn.start()
        SecurePreferences.instance = SecurePreferences(app)
    }

    private fun showScreen(): AntiTheftHostActivity {
        val activity = Robolectric.buildActivity(AntiTheftHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(AntiTheftHostActivity.CONTAINER, AntiTheftFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun connectRegistersTheDeviceAndShowsTheFeatures() {
        val activity = showScreen()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.connection_card).visibility)

        activity.findViewById<EditText>(R.id.edit_device_name).setText("Phone of Alex")
        activity.findViewById<MaterialButton>(R.id.button_connect).performClick()

        val register = AntiTheftTestSetup.awaitRequest(service, "/register")
        assertEquals("Phone of Alex", JSONObject(register.body).getString("deviceName"))
        assertEquals(AntiTheftHostActivity.CLIENT_ID, JSONObject(register.body).getString("clientId"))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AntiTheftPreferences(app).isConnected()) return@repeat
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AntiTheftPreferences(app).isConnected())
        // The access key the service handed out is what later reports send.
        assertTrue(service.isRegistered(SecurePreferences.instance!!.getAppKey()))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.features_card).visibility)
    }

    /** On the root screen a new user's device connects under its own id (the account's device id). */
    @Test
    fun connectFromTheRootScreenSendsTheDevicesClientId() {
        val dashboard = Dashboard()
        dashboard.nav.navigate(R.id.title_antitheft)
        dashboard.idle()

        dashboard.activity.findViewById<MaterialButton>(R.id.button_connect).performClick()

        val clientId = JSONObject(AntiTheftTestSetup.awaitRequest(service, "/register").body).getString("clientId")
        assertTrue(clientId.isNotEmpty())
        assertEquals(SecurePreferences.getInstance(app).getDeviceId(), clientId)
        assertEquals(clientId, SecurePreferences.getInstance(app).getClientId())
    }

    @Test
    fun deviceAdminSwitchAsksToActivateTheAdmin() {
        val activity = showScreen()

        activity.findViewById<SwitchMaterial>(R.id.switch_device_admin).performClick()

        val request = shadowOf(activity).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        @Suppress("DEPRECATION")
        assertEquals(AntiTheftDeviceAdminReceiver.getComponentName(app),
            request.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
    }
}
