package de.melteza.mobile.alib_permissions

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobile.alib_permissions.view.single.PhoneStateDisclosureFragment
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessActivity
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
import org.robolectric.shadows.ShadowEnvironment
import unnamed.SimPermissions

/** Disclosure screens opened through PermissionHandler, answering their caller on grant and deny. */
@RunWith(RobolectricTestRunner::class)
class DisclosureScreensTest {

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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fileAccessOpensTheAllFilesScreenAndFinishesOnceAccessIsGranted() {
        val controller = Robolectric.buildActivity(FileAccessActivity::class.java).setup()
        val activity = controller.get()
        idle()
        assertEquals(R.id.allFileAccessDisclosureFragment, activity.viewModel.value.currentDestination?.id)
        assertEquals(app.getString(R.string.all_file_access_disclosure_title), activity.findViewById<TextView>(R.id.title).text)

        activity.findViewById<TextView>(R.id.button).performClick()
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        // Back from the settings screen without access: the screen stays.
        controller.pause().resume()
        idle()
        assertFalse(activity.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        controller.pause().resume()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileAccessLeftWithoutAccessAnswersDeniedAndFinishes() {
        val activity = Robolectric.buildActivity(FileAccessActivity::class.java).setup().get()
        idle()
        assertEquals(R.id.allFileAccessDisclosureFragment, activity.viewModel.value.currentDestination?.id)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.file_access_fragment, activity.viewModel.value.currentDestination?.id)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun phoneStateGrantedInTheSystemDialogAnswersGranted() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        activity.host().request()
        idle()
        assertEquals(app.getString(R.string.phone_state_disclosure_title), activity.findViewById<TextView>(R.id.title).text)

        activity.findViewById<TextView>(R.id.button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        assertEquals(HOST_ID, activity.navController().currentDestination?.id)
        assertEquals(listOf("phoneState" to true), activity.host().answers)
    }

    @Test
    fun phoneStateDeniedAnswersDeniedAndTheNextRequestOpensTheAppSettings() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        activity.host().request()
        idle()
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        activity.findViewById<TextView>(R.id.button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(R.id.phoneStateDisclosureFragment, activity.navController().currentDestination?.id)

        // Denied once with a rationale: the button now leads to the app's settings page.
        activity.findViewById<TextView>(R.id.button).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf("phoneState" to false), activity.host().answers)
    }

    @Test
    fun aGrantedPermissionAnswersAtOnceWithoutItsScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        activity.host().request()
        idle()
        assertEquals(HOST_ID, activity.navController().currentDestination?.id)
        assertEquals(listOf("phoneState" to true), activity.host().answers)
    }

    /** Stands in for the screen that asks (anti-theft's SIM card protection is not in the build). */
    class HostFragment : Fragment() {
        val answers = mutableListOf<Pair<String?, Boolean>>()
        private val permissionHandler = PermissionHandler()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            permissionHandler.registerCallback(this) { result: FragmentCallback -> answers.add(result.type to result.success) }
        }

        fun request() = permissionHandler.requestPermission(findNavController(), SimPermissions(), "phoneState")
    }

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Launcher)
            super.onCreate(savedInstanceState)
            val navHost = NavHostFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
            navHost.navController.graph = navHost.navController.createGraph(startDestination = HOST_ID) {
                fragment<HostFragment>(HOST_ID)
                fragment<PhoneStateDisclosureFragment>(R.id.phoneStateDisclosureFragment)
            }
        }

        fun navController(): NavController = (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

        fun host(): HostFragment =
            (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.filterIsInstance<HostFragment>().first()
    }

    companion object {
        const val HOST_ID = 1
    }
}
