package de.melteza.webprotection

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.preference.PreferenceManager
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.webprotection.protection.service.InterruptionDialogActivity
import de.melteza.webprotection.protection.service.WebProtectionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityRecord
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.urlcloud.UrlCloudStandIn

/**
 * Chrome's accessibility events through the web protection service as the system delivers them,
 * checked by the URL cloud stand-in (stubs/urlcloud/bad-urls.txt lists the phishing page).
 */
@RunWith(RobolectricTestRunner::class)
class WebProtectionServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var cloud: UrlCloudStandIn
    private lateinit var service: WebProtectionService

    @Before
    fun setUp() {
        cloud = UrlCloudStandIn.start()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = CHROME
            versionName = "120.0"
        })
        // A registered account: the service drops every event of another one.
        SecurePreferences.instance = null
        SecurePreferences.getInstance(app).setAccountState(AccountState.REGISTERED)
        service = Robolectric.setupService(WebProtectionService::class.java)
    }

    /** Chrome's window with its URL bar showing [text] as it does once a page is loaded. */
    private fun chromeEvent(text: String): AccessibilityEvent {
        val urlBar = AccessibilityNodeInfo.obtain().apply {
            className = "android.widget.EditText"
            viewIdResourceName = "$CHROME:id/url_bar"
            packageName = CHROME
            this.text = text
            setTextSelection(0, 0)
        }
        val window = AccessibilityNodeInfo.obtain().apply {
            className = "android.widget.FrameLayout"
            packageName = CHROME
        }
        shadowOf(window).addChild(urlBar)
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        event.packageName = CHROME
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(window)
        return event
    }

    /** Runs the main looper until [condition] holds or [millis] have passed. */
    private fun waitFor(millis: Long = 20_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Gives a check that should not happen the time it would take, then asserts nothing came. */
    private fun assertNothingChecked(requestsBefore: Int) {
        waitFor(1_500) { false }
        assertEquals(requestsBefore, cloud.requests())
        assertNull(shadowOf(app).nextStartedActivity)
    }


    @Test
    fun phishingPageOpensTheInterruptionScreen() {
        service.onAccessibilityEvent(chromeEvent("shop.example.org/checkout/confirm-card.html"))

        var started: Intent? = null
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null })
        val intent = started!!
        assertEquals(InterruptionDialogActivity::class.java.name, intent.component?.className)
        assertEquals("https://shop.example.org/checkout/confirm-card.html", intent.getStringExtra("URL"))
        assertEquals(CHROME, intent.getStringExtra("PACKAGE_ORIGIN"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        // Without the user's consent to report participation, nothing is reported.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == "SEND_COMMON_REPORT_ACTION" })

        // Leaving opens the safe page in the same browser.
        val leaving = Robolectric.buildActivity(InterruptionDialogActivity::class.java, intent).setup().get()
        assertEquals("https://shop.example.org/checkout/confirm-card.html",
            leaving.findViewById<TextView>(R.id.url_text).text.toString())
        leaving.findViewById<TextView>(R.id.leave_button).performClick()
        val safePage = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, safePage.action)
        assertEquals(app.getString(R.string.interruption_leave_url), safePage.dataString)
        assertEquals(CHROME, safePage.`package`)
        assertEquals(CHROME, safePage.getStringExtra("com.android.browser.application_id"))
        assertTrue(leaving.isFinishing)

        // Going on only closes the screen over the page.
        val goingOn = Robolectric.buildActivity(InterruptionDialogActivity::class.java, intent).setup().get()
        goingOn.findViewById<TextView>(R.id.continue_button).performClick()
        assertTrue(goingOn.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun blockedPageIsReportedWhenTheUserTakesPart() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.WEB_PROTECTION_AGREED_TO_REPORT_PARTICIPATION), true).commit()

        service.onAccessibilityEvent(chromeEvent("https://login.account-verify-login.example/signin"))

        assertTrue(waitFor { shadowOf(app).nextStartedActivity != null })
        val report = shadowOf(app).broadcastIntents.single { it.action == "SEND_COMMON_REPORT_ACTION" }
        assertEquals("https://login.account-verify-login.example/signin", report.getStringExtra("PHISHING_SITE_BLOCKED_DATA"))
        // The report stays in this app.
        assertEquals(app.packageName, report.`package`)
    }

    @Test
    fun emptyUrlFieldIsNotChecked() {
        val before = cloud.requests()
        service.onAccessibilityEvent(chromeEvent(""))
        assertNothingChecked(before)
    }

    @Test
    fun cleanPageIsCheckedOncePassesAndIsNotCheckedAgain() {
        val before = cloud.requests()
        service.onAccessibilityEvent(chromeEvent("www.example.com/shop"))
        assertTrue(waitFor { cloud.requests() == before + 1 })
        waitFor(500) { false }
        assertNull(shadowOf(app).nextStartedActivity)

        // The page shown again is answered from the last check.
        service.onAccessibilityEvent(chromeEvent("www.example.com/shop"))
        assertNothingChecked(before + 1)

        // Another page is checked again.
        service.onAccessibilityEvent(chromeEvent("www.example.com/cart"))
        assertTrue(waitFor { cloud.requests() == before + 2 })
    }

    @Test
    fun meteredNetworkIsSkippedOnlyWhenSoSet() {
        val before = cloud.requests()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        assertTrue(connectivity.isActiveNetworkMetered)
        val wifiOnlyKey = app.getString(R.string.preference_key_web_protection_wifi_only)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(wifiOnlyKey, true).commit()

        service.onAccessibilityEvent(chromeEvent("www.example.com/metered"))
        assertNothingChecked(before)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(wifiOnlyKey, false).commit()
        service.onAccessibilityEvent(chromeEvent("www.example.com/metered"))
        assertTrue(waitFor { cloud.requests() == before + 1 })
    }

    @Test
    fun eventsOfAnAccountNotRegisteredAreDropped() {
        SecurePreferences.getInstance(app).setAccountState(AccountState.EXPIRED)
        val before = cloud.requests()
        service.onAccessibilityEvent(chromeEvent("shop.example.org/checkout/confirm-card.html"))
        assertNothingChecked(before)
    }

    companion object {
        private const val CHROME = "com.android.chrome"
    }
}
