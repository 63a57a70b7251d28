package de.melteza.view.detailview

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputEditText
import de.melteza.AppControlPreferences
import de.melteza.lockscreen.AppControlFixture
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.settings.HostActivity
import de.melteza.protection.view.AppControlFragment
import org.junit.After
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** App control's app detail, opened from the app list: protect, unprotect with the PIN, the register gate. */
@RunWith(RobolectricTestRunner::class)
class AppDetailFragmentTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        fixture.setUp()
        fixture.install(BANK)
        app.packageManager.getInstalledApplications(0).forEach {
            shadowOf(app.packageManager).setApplicationIcon(it.packageName, ColorDrawable(Color.GRAY))
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.control_app_control_start_cold_app), false).apply()
        // The device has the system's usage access screen, which app control needs
        val screen = ComponentName("com.android.settings", "com.android.settings.UsageAccessSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(screen)
        shadowOf(app.packageManager).addIntentFilterForActivity(screen,
            IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Without usage access: Robolectric has no storage statistics service for the apps' sizes
        // (the list then switches app control off; each test switches it on again).
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = fixture.tearDown()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && !done()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun NavController.shown() =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    /** Opens the list and clicks [packageName]'s row, which opens its detail. */
    private fun openFromList(packageName: String): AppDetailFragment {
        val nav = activity.navigateFrom(R.id.title_app_control)
        shadowOf(Looper.getMainLooper()).idle()
        val list = nav.shown() as AppControlFragment
        fun rows(): List<SemanticsNode> {
            val root = (list.binding!!.appConfigListDescription.getChildAt(0) as? ViewRootForTest ?: return emptyList())
                .semanticsOwner.rootSemanticsNode
            return generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        }
        fun row() = rows().firstOrNull { packageName in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        waitFor { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { nav.currentDestination?.id == R.id.appDetailFragment }
        AppControlPreferences(app).setEnabled(true)
        return nav.shown() as AppDetailFragment
    }

    @Test
    fun fromTheListAnAppsDetailProtectsItAndItsPinUnprotectsIt() {
        val detail = openFromList(BANK)
        val binding = detail.binding!!
        assertEquals(BANK, binding.appName.text.toString())
        assertEquals(BANK, binding.packageNameText.text.toString())
        assertTrue(binding.protectButton.isEnabled)

        binding.protectButton.performClick()
        assertNotNull(fixture.entry(BANK))
        assertFalse(fixture.entry(BANK)!!.isUnlocked)
        assertEquals(app.getString(R.string.app_detail_unprotect), binding.protectButton.text.toString())

        // Unprotecting asks for the PIN: a wrong one keeps the app protected, the right one does not
        for ((pin, protected) in listOf("0000" to true, AppControlFixture.PIN to false)) {
            binding.protectButton.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            dialog.findViewById<TextInputEditText>(R.id.edit_app_detail_pin)!!.setText(pin)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(protected, fixture.entry(BANK) != null)
        }
        assertEquals(app.getString(R.string.app_detail_protect), binding.protectButton.text.toString())
    }

    @Test
    fun onAnUnregisteredAccountTheProtectButtonIsOff() {
        SecurePreferences.getInstance(app).setAccountState(AccountState.EXPIRED)
        val detail = openFromList(BANK)

        assertFalse(detail.binding!!.protectButton.isEnabled)
        assertNull(fixture.entry(BANK))
    }

    @Test
    fun withAppControlOffProtectingOffersTheSetUpInstead() {
        val nav = activity.navigateFrom(R.id.appDetailFragment)
        AppControlPreferences(app).setEnabled(false)
        nav.setGraph(nav.graph, bundleOf("packageName" to BANK))
        shadowOf(Looper.getMainLooper()).idle()
        val detail = nav.shown() as AppDetailFragment

        detail.binding!!.protectButton.performClick()
        assertNull(fixture.entry(BANK))
        shadowOf(Looper.getMainLooper()).idle()
        val snackbar = detail.requireView().rootView.findViewById<android.widget.Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals(app.getString(R.string.app_detail_set_up), snackbar.text.toString())
        snackbar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.CVSetupFragment, nav.currentDestination?.id)
    }

    companion object {
        const val BANK = "com.example.bank"
    }
}
