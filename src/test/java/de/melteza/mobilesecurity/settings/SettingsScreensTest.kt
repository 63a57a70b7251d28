package de.melteza.mobilesecurity.settings

import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreferenceCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.switchmaterial.SwitchMaterial
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import unnamed.ScanSettings

/** SettingsFragment and the scan screens it opens: what they store is what the scan schedule reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: HostActivity
    private lateinit var navController: NavController

    @Before
    fun workManagerAndAllFilesAccess() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun current(): Fragment {
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun settings(): SettingsFragment {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        navController = activity.navigateFrom(R.id.title_settings)
        return current() as SettingsFragment
    }

    private fun SettingsFragment.entry(key: Int): Preference = findPreference(getString(key))!!

    /** Opens an entry's screen: its intent is a deep link of the root graph, which RootActivity follows. */
    private fun open(entry: Preference): Fragment {
        entry.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("de.melteza.mobilesecurity.navigation.RootActivity", intent.component!!.className)
        navController.handleDeepLink(intent)
        return current()
    }

    private fun periodicScanWork(): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SCAN").get().filter { !it.state.isFinished }

    @Test
    fun theScheduledScanSwitchSchedulesAndCancelsThePeriodicScan() {
        val scheduled = settings().entry(R.string.settings_key_scheduled_scan) as SwitchPreferenceCompat

        scheduled.performClick()

        assertTrue(ScanSettings(app).isEnabled)
        assertEquals(1, periodicScanWork().size)

        scheduled.performClick()

        assertFalse(ScanSettings(app).isEnabled)
        assertTrue(periodicScanWork().isEmpty())
    }

    @Test
    fun theMasterSwitchTurnsTheFileScanOnAndItsScreenShowsIt() {
        val fragment = settings()
        val switch = fragment.listView.find(SwitchMaterial::class.java)!!
        assertEquals(R.id.switch_widget_master, switch.id)
        assertFalse(switch.isChecked)

        (switch.parent as View).performClick()

        assertTrue(switch.isChecked)
        assertTrue(ScanSettings(app).isScanEnabled())
        open(fragment.entry(R.string.settings_key_scan_master))
        assertTrue(activity.findViewById<SwitchMaterial>(R.id.switch_advanced_file_scan).isChecked)
    }

    @Test
    fun thePeriodicScanScreenStoresTheFileScanAndTheIntervalTheScheduleUses() {
        val fragment = settings()
        (fragment.entry(R.string.settings_key_scheduled_scan) as SwitchPreferenceCompat).performClick()
        // The master switch's row opens the periodic scan screen.
        val periodic = open(fragment.entry(R.string.settings_key_scan_master)) as SubSettingsPeriodicScanFragment

        activity.findViewById<SwitchMaterial>(R.id.switch_advanced_file_scan).performClick()
        assertTrue(ScanSettings(app).isScanEnabled())
        assertTrue(activity.findViewById<SwitchMaterial>(R.id.switch_activate_scan).isEnabled)

        activity.findViewById<View>(R.id.layout_custom_period).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.window!!.decorView.find(NumberPicker::class.java)!!
        picker.value = 2
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(7, ScanSettings(app).getInterval())
        assertEquals("Every 7 days", activity.findViewById<TextView>(R.id.text_custom_period_value).text.toString())
        assertEquals(TimeUnit.DAYS.toMillis(7), periodicScanWork().single().periodicityInfo!!.repeatIntervalMillis)
        assertTrue(periodic.isResumed)
    }

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    @Test
    fun theScanTypeChosenOnItsScreenIsWhatTheScanUsesAndTheSettingsShow() {
        val fragment = settings()
        assertEquals(app.getString(R.string.settings_scan_type_applications), fragment.entry(R.string.settings_key_scan_type_entry).summary)
        assertTrue(open(fragment.entry(R.string.settings_key_scan_type_entry)) is SubSettingsScanTypeFragment)

        activity.findViewById<RadioButton>(R.id.device_scan_type).performClick()

        assertEquals(ScanType.SYSTEM_SCAN, ScanSettings(app).getScanType())
        val settings = settings()
        assertEquals(app.getString(R.string.settings_scan_type_device), settings.entry(R.string.settings_key_scan_type_entry).summary)
    }

    @Test
    fun withoutFileAccessTheScanSettingsAreTurnedOffAndTheFileScanAsksForAccess() {
        val fragment = settings()
        (fragment.entry(R.string.settings_key_scheduled_scan) as SwitchPreferenceCompat).performClick()
        assertEquals(1, periodicScanWork().size)

        // Access withdrawn in the system settings: back on the screen, the scan is off (the
        // periodic scan's worker reads isEnabled before it scans).
        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val again = settings()
        assertFalse(ScanSettings(app).isEnabled)
        assertFalse((again.entry(R.string.settings_key_scheduled_scan) as SwitchPreferenceCompat).isChecked)

        // Turning the file scan on asks for the access first and stores nothing yet.
        open(again.entry(R.string.settings_key_scan_master))
        activity.findViewById<SwitchMaterial>(R.id.switch_advanced_file_scan).performClick()
        idle()
        assertEquals(R.id.allFileAccessDisclosureFragment, navController.currentDestination!!.id)
        assertFalse(ScanSettings(app).isScanEnabled())
    }

    /** On a device with the usage access screen (app control supported). */
    @Test
    fun appControlsSettingsAndTheAccountDeletionOpenFromTheSettings() {
        val usageAccess = ComponentName("com.android.settings", "com.android.settings.UsageAccessSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(usageAccess)
        shadowOf(app.packageManager).addIntentFilterForActivity(usageAccess,
            IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val screens = mapOf(
            R.string.appcontrol_settings_pin_title to SubSettingsAppControlPINFragment::class.java,
            R.string.appcontrol_settings_email_title to SubSettingsAppControlRecoveryEmailFragment::class.java,
            R.string.appcontrol_settings_question_title to SubSettingsAppControlSecurityQuestionFragment::class.java,
            R.string.x_delete_title to DeleteAccountFragment::class.java,
        )
        for ((title, screen) in screens) {
            val fragment = settings()
            assertTrue(fragment.findPreference<Preference>(fragment.getString(R.string.settings_key_app_protection)) != null)
            assertTrue(screen.isInstance(open(fragment.preferenceScreen.titled(app.getString(title))!!)))
        }
    }

    private fun PreferenceGroup.titled(title: String): Preference? = (0 until preferenceCount).map { getPreference(it) }
        .firstNotNullOfOrNull { if (it.title == title) it else (it as? PreferenceGroup)?.titled(title) }

    /** The upgrade button's click is bound by ButterKnife (SubSettingsAccountFragment_ViewBinding). */
    @Test
    fun theAccountEntryShowsTheLoggedInAccountAndItsUpgradeOpensThePlans() {
        SecurePreferences.getInstance(app).saveUsername("debug2@example.com")
        val screen = open(settings().entry(R.string.settings_key_account))

        assertTrue(screen is SubSettingsAccountFragment)
        assertEquals("debug2@example.com", activity.findViewById<TextView>(R.id.text_settings_account_name).text.toString())
        activity.findViewById<View>(R.id.button_settings_account_upgrade_to_premium).performClick()
        assertEquals(R.id.purchasePlansFragment, navController.currentDestination!!.id)
    }
}
