package de.melteza.mobile.alib_permissions

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker
import de.melteza.webprotection.AccessibilityChecker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSettings
import unnamed.AccessibilityPermission
import unnamed.OverlayPermission
import unnamed.SimPermissions
import unnamed.StoragePermission

/** The checkers, as PermissionHandler and the disclosure screens read them. */
@RunWith(RobolectricTestRunner::class)
class PermissionCheckersTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A device has shared storage, and its all files access is the permission's (Robolectric's
     * app ops allow every operation until told otherwise).
     */
    @Before
    fun allFilesAccessFollowsThePermission() {
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
    }
    private val handler = PermissionHandler()

    @Test
    fun runtimePermissionsAndFileAccessFollowWhatTheShadowApplicationGrants() {
        assertFalse(PermissionChecker().isGranted(app, Manifest.permission.READ_PHONE_STATE))
        assertFalse(handler.hasPermission(app, SimPermissions()))
        assertFalse(handler.hasPermission(app, StoragePermission()))

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        assertTrue(handler.hasPermission(app, SimPermissions()))
        assertTrue(handler.hasPermission(app, StoragePermission()))

        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        assertFalse(PermissionHandler.hasPermission(app, Manifest.permission.READ_PHONE_STATE))
    }

    @Test
    fun usageAccessFallsBackToThePermissionOnlyWhileTheAppOpIsInItsDefaultMode() {
        val checker = UsageStatsPermissionChecker()
        setUsageStatsMode(AppOpsManager.MODE_DEFAULT)
        assertFalse(checker.isUsageStatisticsPermissionGranted(app))
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS)
        assertTrue(checker.isUsageStatisticsPermissionGranted(app))

        setUsageStatsMode(AppOpsManager.MODE_IGNORED)
        assertFalse(checker.isUsageStatisticsPermissionGranted(app))

        shadowOf(app).denyPermissions(Manifest.permission.PACKAGE_USAGE_STATS)
        setUsageStatsMode(AppOpsManager.MODE_ALLOWED)
        assertTrue(checker.isUsageStatisticsPermissionGranted(app))
    }

    @Test
    fun specialAccessesReportWhatTheSystemSettingsHold() {
        // App control asks for usage access and the overlay together.
        setUsageStatsMode(AppOpsManager.MODE_ALLOWED)
        assertFalse(handler.hasPermission(app, OverlayPermission()))
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(handler.hasPermission(app, OverlayPermission()))

        val battery = BatteryOptimisationChecker(app)
        assertFalse(battery.isIgnoringBatteryOptimizations())
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        assertTrue(battery.isIgnoringBatteryOptimizations())

        val service = "de.melteza.webprotection.protection.service.WebProtectionService"
        val request = AccessibilityPermission(service)
        putEnabledServices("com.other.app/$service")
        assertFalse(handler.hasPermission(app, request))
        putEnabledServices("com.other.app/x.Service:${app.packageName}/$service")
        assertTrue(handler.hasPermission(app, request))
        assertFalse(AccessibilityChecker().checkAccessibilityServiceActive(app, "x.OtherService"))
    }

    private fun setUsageStatsMode(mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    private fun putEnabledServices(value: String) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, value)
    }
}
