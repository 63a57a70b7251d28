package de.melteza.mobilesecurity.scan

import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.preference.PreferenceManager
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationId

/**
 * A newly installed app reaches PackageModifiedBroadcastReceiver as WatcherService registers it
 * (PACKAGE_ADDED with the package scheme); with real-time protection on, only that app is scanned.
 */
@RunWith(RobolectricTestRunner::class)
class PackageModifiedBroadcastReceiverTest {
    private lateinit var fixture: ScanFixture

    @Before
    fun registerReceiver() {
        fixture = ScanFixture()
        val app = fixture.app
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.id_real_time_protection_kill), true).commit()
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction("android.intent.action.PACKAGE_CHANGED")
        filter.addDataScheme("package")
        app.registerReceiver(PackageModifiedBroadcastReceiver(), filter)
    }

    private fun packageAdded(packageName: String) {
        fixture.app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newInfectedAppIsScannedAloneStoredAndNotified() = runBlocking {
        fixture.grantFileAccess()
        fixture.installApp("com.example.older", ScanFixture.SIGNATURE)
        val apk = fixture.installApp("com.example.newapp", "head ${ScanFixture.SIGNATURE} tail")
        val finished = fixture.nextFinishedScan()

        packageAdded("com.example.newapp")

        val infection = finished.await().infections.single() as AppInfection
        assertEquals(apk.path, infection.path)
        assertEquals("Test.StandIn.Alpha", infection.detectionName)
        assertEquals(ScanType.ON_INSTALL_SCAN, infection.scanType)
        val notifications = shadowOf(fixture.app.getSystemService(NotificationManager::class.java))
        assertNotNull(notifications.getNotification("com.example.newapp", NotificationId.DEVICE_INFECTED.id))
    }

    @Test
    fun withoutFileAccessTheAppIsNotScannedAndTheUserIsTold() {
        fixture.installApp("com.example.newapp", ScanFixture.SIGNATURE)

        packageAdded("com.example.newapp")

        val notifications = shadowOf(fixture.app.getSystemService(NotificationManager::class.java))
        assertNotNull(notifications.getNotification(NotificationId.STORAGE_PERMISSION_MISSING.id))
        assertTrue(notifications.allNotifications.size == 1)
    }
}
