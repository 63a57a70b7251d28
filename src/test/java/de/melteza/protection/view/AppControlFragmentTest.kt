package de.melteza.protection.view

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import de.melteza.AppControlPreferences
import de.melteza.lockscreen.AppControlFixture
import de.melteza.mobilesecurity.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppListUiState

/** App control's app list: the installed apps in the composable list, protected from their switch. */
@RunWith(RobolectricTestRunner::class)
class AppControlFragmentTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() {
        fixture.setUp()
        fixture.install(BANK)
        fixture.install(MAIL)
        fixture.protect(MAIL)
        // The set-up was done: the list does not open it again
        addUsageAccessScreen()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.control_app_control_start_cold_app), false).apply()
    }

    /** The device has the system's usage access screen, which app control needs. */
    private fun addUsageAccessScreen() {
        val screen = ComponentName("com.android.settings", "com.android.settings.UsageAccessSettings")
        shadowOf(app.packageManager).addActivityIfNotPresent(screen)
        shadowOf(app.packageManager).addIntentFilterForActivity(screen,
            IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @After
    fun tearDown() = fixture.tearDown()

    private fun usageAccess(mode: Int) {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    /** Opens the list and waits until the view model has read the installed apps and the list shows them. */
    private fun openList(): AppControlFragment {
        // Every installed app has an icon, as on a device
        app.packageManager.getInstalledApplications(0).forEach {
            shadowOf(app.packageManager).setApplicationIcon(it.packageName, ColorDrawable(Color.GRAY))
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_MESANet)
        controller.setup()
        val fragment = AppControlFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && !fragment.listShows(BANK)) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return fragment
    }

    private fun AppControlFragment.nodes(): List<SemanticsNode> {
        val root = (binding!!.appConfigListDescription.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun AppControlFragment.listShows(packageName: String) =
        viewModel?.uiState?.value is AppListUiState.Content && nodes().any { packageName in it.texts() }

    /** Clicks the switch of [packageName]'s row and waits for the database write. */
    private fun AppControlFragment.toggle(packageName: String, waitMillis: Long = 5000, done: () -> Boolean) {
        val row = nodes().first { packageName in it.texts() }
        val switch = row.children.first { it.config.contains(SemanticsActions.OnClick) }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + waitMillis
        while (System.currentTimeMillis() < end && !done()) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheInstalledAppsAndTheirSwitchesProtectAndUnprotectThemInTheLockScreensDatabase() {
        // The list is read without usage access (Robolectric has no storage statistics service
        // for the apps' sizes); then the user grants it and switches app control on again.
        usageAccess(AppOpsManager.MODE_IGNORED)
        val fragment = openList()
        usageAccess(AppOpsManager.MODE_ALLOWED)
        AppControlPreferences(app).setEnabled(true)
        val rows = fragment.nodes().map { it.texts() }
        assert(rows.any { it.contains(BANK) } && rows.any { it.contains(MAIL) }) { rows.toString() }
        assertEquals(listOf(app.getString(R.string.app_list_protected)),
            fragment.nodes().first { MAIL in it.texts() }.children.first().texts())

        fragment.toggle(BANK) { fixture.entry(BANK) != null }
        fragment.toggle(MAIL) { fixture.entry(MAIL) == null }

        assertNotNull(fixture.entry(BANK))
        assertFalse(fixture.entry(BANK)!!.isUnlocked)
        assertNull(fixture.entry(MAIL))
    }

    @Test
    fun withoutUsageAccessAppControlIsSwitchedOffAndTheSwitchChangesNothing() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        val fragment = openList()

        assertFalse(AppControlPreferences(app).isEnabled())
        fragment.toggle(BANK, 500) { false }
        assertNull(fixture.entry(BANK))
    }

    companion object {
        const val BANK = "com.example.bank"
        const val MAIL = "com.example.mail"
    }
}
