package unnamed

import android.app.Application
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobilesecurity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The onboarding's watcher slide saves its switches (SettingsPresenter, built as the newer graph
 * builds the slide's presenter) where the new-app scan and the periodic scan read them.
 */
@RunWith(RobolectricTestRunner::class)
class WatcherSettingsTest {

    @Test
    fun switchesAreStoredWhereTheScansReadThem() {
        val app: Application = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val workManager = WorkManager.getInstance(app)
        // Scans only while charging, so the scheduled scan waits for its constraint.
        ScanSettings(app).preferences.edit().putBoolean(app.getString(R.string.settings_key_scan_only_charging), true).commit()
        val presenter = SettingsPresenter(
            ScanSettings(app), ScanScheduler(ScanSettings(app), workManager), SignaturesUpdateScheduler(ScanSettings(app), workManager)
        )

        presenter.saveSettings(SetupFeatureSettings(true, true))

        // PackageModifiedBroadcastReceiver scans a new app only while this key is set.
        assertTrue(ScanSettings(app).preferences.getBoolean(app.getString(R.string.id_real_time_protection_kill), false))
        assertTrue(ScanSettings(app).isEnabled)
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SCAN").get().single().state)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SIGNATURES_UPDATE").get().size)

        presenter.saveSettings(SetupFeatureSettings(false, false))

        assertFalse(ScanSettings(app).shouldScanInstallationsAndUpdates)
        // The scheduler reads the switch off and takes the periodic scan off the schedule.
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SCAN").get().single().state)
    }
}
