package de.melteza.mobilesecurity.license

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import de.melteza.antitheft.AntiTheftTestSetup
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.settings.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.UpdateManagerServer

/** The account deletion screen of the root graph against the update-manager stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    private val app = RuntimeEnvironment.getApplication()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = UpdateManagerServer.start()
    }

    @Before
    fun account() {
        UpdateManagerServer.clear()
        SecurePreferences.getInstance(app).apply {
            saveUsername("erika@example.org")
            savePassword("s3cret")
        }
    }

    /** Confirms and deletes on the screen; returns the result dialog, closed with OK, and the activity destroyed. */
    private fun deleteOnScreen(): Pair<AlertDialog, Boolean> {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        controller.get().navigateFrom(R.id.deleteAccountFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.delete_data_usage_text).text.contains("erika@example.org"))
        val button = view.findViewById<Button>(R.id.delete_account_button)
        assertFalse(button.isEnabled)
        view.findViewById<CheckBox>(R.id.delete_confirm_checkbox).performClick()
        button.performClick()
        val end = System.currentTimeMillis() + 10000
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val finishing = controller.get().isFinishing
        controller.pause().stop().destroy()
        return dialog to finishing
    }

    private fun cleared() = shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared

    @Test
    fun aDeletedAccountIsRemovedOnTheServerAndTheAppDataCleared() {
        UpdateManagerServer.addAccount("erika@example.org", "s3cret")
        val (dialog, finishing) = deleteOnScreen()
        val request = UpdateManagerServer.deletions().single()
        assertEquals("erika@example.org", request.get("Username").asString)
        assertEquals("s3cret", request.get("Password").asString)
        assertNull(UpdateManagerServer.password("erika@example.org"))
        assertEquals(app.getString(R.string.x_delete_dialog_msgSuccess), shadowOf(dialog).message)
        assertTrue(finishing)
        assertTrue(cleared())
    }

    /** A licensed account's device connected to device management is unregistered there first. */
    @Test
    fun aLicensedDevicesDeletionUnregistersItFromDeviceManagement() {
        val service = AntiTheftTestSetup.connect(app)
        UpdateManagerServer.addAccount("erika@example.org", "s3cret")

        deleteOnScreen()

        AntiTheftTestSetup.awaitRequest(service, "/client/unregister")
        assertFalse(service.isRegistered(AntiTheftTestSetup.ACCESS_KEY))
        val end = System.currentTimeMillis() + 10000
        while (!cleared() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(cleared())
    }

    @Test
    fun aRefusedDeletionShowsTheFailureAndKeepsTheAccount() {
        val (dialog, finishing) = deleteOnScreen()
        assertEquals(1, UpdateManagerServer.deletions().size)
        assertEquals(app.getString(R.string.x_delete_dialog_msgFailed), shadowOf(dialog).message)
        assertFalse(finishing)
        assertFalse(cleared())
        assertEquals("erika@example.org", SecurePreferences.getInstance(app).getUsername())
    }
}
