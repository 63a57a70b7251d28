package de.melteza.mobilesecurity.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.information.main.view.InformationFragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.billing.PlayStoreBillingStandIn

/** InformationFragment, opened as the drawer opens it: its facts, its links and what it opens. */
@RunWith(RobolectricTestRunner::class)
class InformationFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: HostActivity
    private lateinit var navController: NavController

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun information(): InformationFragment {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        navController = activity.navigateFrom(R.id.title_information)
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as InformationFragment
    }

    private fun InformationFragment.entry(key: Int): Preference = findPreference(getString(key))!!

    @Test
    fun fiveTapsOnTheVersionShowTheAdvancedSupportWhichOpens() {
        val fragment = information()
        val version = fragment.entry(R.string.KEY_APP_VERSION)
        // One version: the one the app reports to the system, after the label and its space.
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("Version $versionName", version.summary.toString())
        val support = fragment.entry(R.string.KEY_SEND_TRACKING_ALLOWED)
        assertFalse(support.isVisible)

        repeat(5) { version.performClick() }

        assertTrue(support.isVisible)
        // Stored, so the entry stays shown the next time the screen is built.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(app.getString(R.string.KEY_SEND_TRACKING_ALLOWED), false))
        support.performClick()
        assertEquals(R.id.advanced_support_fragment, navController.currentDestination!!.id)
    }

    @Test
    fun legalTextsAndLinksOpen() {
        val fragment = information()
        fragment.entry(R.string.KEY_PRIVACY_POLICY).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(app.getString(R.string.information_url_privacy_policy), browser.dataString)

        fragment.entry(R.string.KEY_LEGAL_INFO).performClick()
        idle()
        assertEquals(R.id.spannable_text_fragment, navController.currentDestination!!.id)
        val text = activity.findViewById<TextView>(R.id.spannable_text_fragment_text).text.toString()
        assertTrue(text.contains("Legal information"))
        assertTrue(text.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))

        navController.popBackStack()
        idle()
        val information = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as InformationFragment
        information.entry(R.string.KEY_ACQUIRED_LICENSE_INFO).performClick()
        assertEquals(R.id.dependency_license_fragment, navController.currentDestination!!.id)
    }

    @Test
    fun anExpiredAccountIsOfferedTheRestoreWhichReportsNoSubscription() {
        assertFalse(information().entry(R.string.KEY_SYSTEM_RESTART).isVisible)

        SecurePreferences(app).setAccountState(AccountState.EXPIRED)
        PlayStoreBillingStandIn.install(app)
        val restore = information().entry(R.string.KEY_SYSTEM_RESTART)
        assertTrue(restore.isVisible)
        restore.performClick()
        // The store answers on the billing library's threads.
        var waited = 0
        while (ShadowAlertDialog.getLatestAlertDialog() == null && waited++ < 100) {
            idle()
            Thread.sleep(50)
        }

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.information_restore_none), shadowOf(dialog).message.toString())
    }
}
