package de.melteza.mobilesecurity.debugmode

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.debugmode.appcontrol.AppControlDebugFragment
import de.melteza.mobilesecurity.debugmode.business.FlavorDebugFragment
import de.melteza.mobilesecurity.scan.periodic.PeriodicScanWorker
import de.melteza.mobilesecurity.settings.HostActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import org.junit.Assert.assertFalse
import unnamed.PreferenceKey
import unnamed.WorkQueryFragment

/** The debug overview and its pages: the general page's core switch, the work query, the root check and app control's recovery mail. */
@RunWith(RobolectricTestRunner::class)
class DebugPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The query runs on a thread of its own and hands its text to the main thread. */
    private fun awaitText(view: TextView, previous: String): String {
        repeat(200) {
            idle()
            if (view.text.isNotEmpty() && view.text.toString() != previous) return view.text.toString()
            Thread.sleep(25)
        }
        return view.text.toString()
    }

    @Test
    fun theWorkQueryPageListsWorkManagersWorkAndQueriesAgainOnItsButton() {
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(PeriodicWorkRequestBuilder<PeriodicScanWorker>(6, TimeUnit.HOURS).addTag("debug-page-test").build()).result.get()
        activity.show(WorkQueryFragment())
        val result = activity.findViewById<TextView>(R.id.work_query_result)

        val report = awaitText(result, "")
        assertTrue(report, report.contains("debug-page-test"))
        assertTrue(report, report.contains("Interval: 6.0 h\nstate: ENQUEUED"))

        workManager.cancelAllWork().result.get()
        activity.findViewById<View>(R.id.button_work_query_refresh).performClick()
        assertEquals("No scheduled workers found.", awaitText(result, report))
    }

    @Test
    fun theRootCheckPageShowsItsVerdictAndItsSingleChecksOnATap() {
        activity.show(FlavorDebugFragment())
        idle()
        val overall = activity.findViewById<TextView>(R.id.tv_rooted_state)
        // Robolectric's build carries test-keys, which RootBeer counts as rooted.
        assertEquals("Overall: rooted", overall.text.toString())
        assertEquals(app.getColor(R.color.error), overall.currentTextColor)
        assertEquals("Work Profile: false", activity.findViewById<TextView>(R.id.tv_work_profile).text.toString())
        val details = activity.findViewById<LinearLayout>(R.id.ll_detailed_root_state)
        assertEquals(View.GONE, details.visibility)
        assertTrue(details.childCount > 0)

        overall.performClick()

        assertEquals(View.VISIBLE, details.visibility)
    }

    @Test
    fun theAppControlPageSendsNoRecoveryMailWithoutARecoveryAddress() {
        activity.show(AppControlDebugFragment())
        idle()

        activity.findViewById<View>(R.id.btn_send_recovery_mail).performClick()
        idle()

        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.debug_app_control_not_setup), message.text.toString())
    }

    @Test
    fun theOverviewAsksForThePasswordFirstAndThenShowsItsSixPages() {
        val navController = activity.navigateFrom(R.id.debug_overview_fragment)
        idle()
        assertEquals(R.id.passwordFragment, navController.currentDestination!!.id)

        // What the password screen stores once DebugAuthenticator accepts the password.
        SecurePreferences.getInstance(app).getPreferences().edit().putBoolean(PreferenceKey.DEBUG_AUTHENTICATED.key, true).apply()
        navController.navigate(R.id.debug_overview_fragment)
        idle()

        assertEquals(R.id.debug_overview_fragment, navController.currentDestination!!.id)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("General", "googleFreemium", "Anti Theft", "App Control", "Web Protection", "Work Manager"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.findViewById<View>(R.id.coreSwitch).isShown)
    }

    @Test
    fun theGeneralPagesCoreSwitchSelectsTheDevelopmentServerForSignatureUpdates() {
        SecurePreferences.getInstance(app).getPreferences().edit().putBoolean(PreferenceKey.DEBUG_AUTHENTICATED.key, true).apply()
        activity.navigateFrom(R.id.debug_overview_fragment)
        idle()
        val coreSwitch = activity.findViewById<SwitchMaterial>(R.id.coreSwitch)
        assertFalse(coreSwitch.isChecked)

        coreSwitch.performClick()
        assertTrue(CorePreferences(app).isCoreEnabled())
        coreSwitch.performClick()
        assertFalse(CorePreferences(app).isCoreEnabled())
    }
}
