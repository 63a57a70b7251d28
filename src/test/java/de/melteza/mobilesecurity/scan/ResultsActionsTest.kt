package de.melteza.mobilesecurity.scan

import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.business.FileInfectionDialogActivity
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CloudScanRequest
import unnamed.DefaultScanRequest
import unnamed.NotificationId
import de.melteza.ikaruswrapper.IkarusEngine

/**
 * What the user does with a found infection: ignore it on the results screen and restore it from
 * the ignore list, delete it there, or delete it from its notification's dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsActionsTest {
    private lateinit var fixture: ScanFixture
    private lateinit var infected: File

    @Before
    fun scanAnInfectedFile(): Unit = runBlocking {
        fixture = ScanFixture()
        fixture.grantFileAccess()
        infected = fixture.storageFile("infected.apk", ScanFixture.SIGNATURE)
        val finished = fixture.nextFinishedScan()
        IkarusEngine.startScan(fixture.app, DefaultScanRequest(false))
        finished.await()
        Unit
    }

    private val dao get() = AppRoomDatabase.getDatabase(fixture.app).dao()

    private fun stored() = runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.allFileInfections }

    private fun RecyclerView.button(row: Int, id: Int) = getChildAt(row).findViewById<Button>(id)

    @Test
    fun fileRowShowsTheFileNameAndItsPath() {
        val row = ResultsScreen(InfectionListFragment()).rows(1).getChildAt(0)

        assertEquals("infected.apk", row.findViewById<TextView>(R.id.tv_scan_result_infection_name).text.toString())
        assertEquals(infected.path, row.findViewById<TextView>(R.id.tv_scan_result_path).text.toString())
    }

    @Test
    fun ignoredInfectionMovesToTheIgnoreListAndBackWhenRestored() {
        val list = ResultsScreen(InfectionListFragment()).rows(1)
        list.button(0, R.id.button_scan_result_ignore_infection).performClick()
        ResultsScreen.waitUntil { stored().single().isIgnored }

        val ignored = ResultsScreen(IgnoreListFragment()).rows(1)
        ignored.button(0, R.id.button_scan_result_ignore_infection).performClick()
        ResultsScreen.waitUntil { !stored().single().isIgnored }
        ResultsScreen(InfectionListFragment()).rows(1)
    }

    @Test
    fun deleteOnTheResultsScreenRemovesTheFileAndItsInfection() {
        val list = ResultsScreen(InfectionListFragment()).rows(1)

        list.button(0, R.id.button_scan_result_delete_infection).performClick()

        ResultsScreen.waitUntil { stored().isEmpty() }
        // The file goes in its own background step after the stored infection.
        ResultsScreen.waitUntil { !infected.exists() }
        ResultsScreen.waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun deleteAllFromTheMenuRemovesEveryInfection() {
        val screen = ResultsScreen(InfectionListFragment())
        screen.rows(1)

        shadowOf(screen.host).clickMenuItem(R.id.action_infection_delete_all)
        ResultsScreen.waitUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        ResultsScreen.waitUntil { stored().isEmpty() }
    }

    @Test
    fun theFileNotificationsDialogDeletesTheFile() {
        val notifications = shadowOf(fixture.app.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(infected.path, NotificationId.DEVICE_INFECTED.id)
        val intent = shadowOf(notification.actions.single().actionIntent).savedIntent

        Robolectric.buildActivity(FileInfectionDialogActivity::class.java, intent).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        ResultsScreen.waitUntil { stored().isEmpty() }
        assertFalse(infected.exists())
        // The notification goes once the dialog's step is back on the main thread.
        ResultsScreen.waitUntil { notifications.getNotification(infected.path, NotificationId.DEVICE_INFECTED.id) == null }
    }
}
