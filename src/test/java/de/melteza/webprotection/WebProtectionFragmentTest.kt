package de.melteza.webprotection

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.android.material.switchmaterial.SwitchMaterial
import de.melteza.mobilesecurity.R
import de.melteza.webprotection.protection.service.WebProtectionService
import de.melteza.webprotection.protection.view.WebProtectionFragment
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
import org.robolectric.android.controller.ActivityController

/** The web protection screen, opened as the drawer opens it: its destination in the root graph. */
@RunWith(RobolectricTestRunner::class)
class WebProtectionFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity

    @Before
    fun installChrome() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.chrome"
            versionName = "120.0"
        })
    }

    private fun openScreen() {
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        activity.setTheme(R.style.Theme_Launcher)
        controller.setup()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.title_web_protection)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WebProtectionFragment)
    }

    private fun row(name: String): View {
        val list = activity.findViewById<LinearLayout>(R.id.web_protection_browser_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.browser_name).text == name }
    }

    private fun setServiceGranted(granted: Boolean) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            if (granted) "${app.packageName}/${WebProtectionService::class.java.name}" else null)
    }

    @Test
    fun browsersAreListedByNameWithVersionOrStoreLink() {
        openScreen()
        val list = activity.findViewById<LinearLayout>(R.id.web_protection_browser_list)
        assertEquals(listOf("Brave", "Chrome", "Edge", "Firefox", "Opera"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.browser_name).text.toString() })

        val chrome = row("Chrome")
        assertEquals("v120.0", chrome.findViewById<TextView>(R.id.browser_version).text.toString())
        assertEquals(R.drawable.ic_browser_installed, chrome.findViewById<ImageView>(R.id.browser_option).tag)

        val brave = row("Brave")
        assertEquals(View.GONE, brave.findViewById<TextView>(R.id.browser_version).visibility)
        brave.findViewById<ImageView>(R.id.browser_option).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.brave.browser", store.dataString)
    }

    @Test
    fun switchLeadsToTheAccessibilitySettingsAndShowsTheGrantedService() {
        setServiceGranted(false)
        openScreen()
        val switch = activity.findViewById<SwitchMaterial>(R.id.web_protection_switch)
        assertFalse(switch.isChecked)
        // Below API 36 the Advanced Protection card stays hidden and the switch usable.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.web_protection_card).visibility)
        assertTrue(switch.isEnabled)

        switch.performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Back from the settings with the service turned on.
        setServiceGranted(true)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val enabledKey = app.getString(R.string.preference_key_web_protection_enabled)
        assertTrue(switch.isChecked)
        assertTrue(preferences.getBoolean(enabledKey, false))

        switch.performClick()
        assertFalse(preferences.getBoolean(enabledKey, true))
    }

    @Test
    fun switchedOffStaysOffWhileTheServiceIsGranted() {
        setServiceGranted(true)
        openScreen()
        val switch = activity.findViewById<SwitchMaterial>(R.id.web_protection_switch)
        assertTrue(switch.isChecked)

        switch.performClick()
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(switch.isChecked)
        // The service reads the same flag, and checks no pages.
        assertFalse(WebProtectionPreferences(app).isEnabled())
    }

    @Test
    fun grantedServiceOpensNoSettingsWhenTheScreenOpens() {
        setServiceGranted(true)
        WebProtectionPreferences(app).setEnabledState(true)
        openScreen()

        assertTrue(activity.findViewById<SwitchMaterial>(R.id.web_protection_switch).isChecked)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutTheServiceTheTextLinksToRestrictedSettingsUnlessManaged() {
        setServiceGranted(false)
        openScreen()
        val text = activity.findViewById<TextView>(R.id.web_protection_second_text).text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(app.getString(R.string.web_protection_restricted_settings_link),
            text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(activity.findViewById(R.id.web_protection_second_text))
        assertEquals(app.getString(R.string.web_protection_restricted_settings_url), shadowOf(app).nextStartedActivity.dataString)

        // On a managed device the plain text stays.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.preference_key_device_management_enabled), true).commit()
        controller.pause().resume()
        val managed = activity.findViewById<TextView>(R.id.web_protection_second_text).text
        assertEquals(app.getString(R.string.web_protection_second_text, app.getString(R.string.product_name_default)), managed.toString())
    }
}
