package de.melteza.mobilesecurity.dashboard

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.ResultsScreen.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.UpdateManagerServer

/**
 * The licence check the dashboard starts (LicenseCheckWorker, against the update-manager stand-in,
 * which refuses it with 5725): the dashboard shows the dialog the outcome calls for
 * (DashboardCallback).
 */
@RunWith(RobolectricTestRunner::class)
class LicenceCheckOutcomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = UpdateManagerServer.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = UpdateManagerServer.clear()

    private lateinit var dashboard: Dashboard

    /** Opens the dashboard, lets its licence check run (network connected), and waits for its dialog. */
    private fun licenceCheckDialog(): AlertDialog {
        dashboard = Dashboard()
        val check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("INSTANT_WORK_TAG_LICENSE_CHECK").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(check.id)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aLicenceFaultOffersTheDeviceManagementPageItNames() {
        UpdateManagerServer.setDeviceManagementPage("https://www.vendor.example/devices")
        val dialog = licenceCheckDialog()

        assertEquals(app.getString(R.string.license_check_device_management), dialog.message())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        dashboard.idle()
        val opened = shadowOf(dashboard.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.vendor.example/devices", opened.dataString)
    }

    @Test
    fun aLicenceFaultWithoutAPageSaysTheDeviceManagementIsUnavailable() {
        val dialog = licenceCheckDialog()

        assertEquals(app.getString(R.string.license_check_device_management_unavailable), dialog.message())
    }
}
