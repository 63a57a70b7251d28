package de.melteza.mobilesecurity

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import org.matomo.sdk.Matomo
import unnamed.LegacyPreferences

/**
 * Robolectric starts this in place of the manifest's App (its Test<name> rule). On a device
 * androidx.startup's provider sets WorkManager up before App.onCreate; Robolectric creates no
 * provider at the start, so this does that step (with the test WorkManager), then App starts.
 * Robolectric keeps static fields from test to test; each test is a new process, so the
 * process-wide stores start empty, as they do on a device.
 */
class TestApp : App() {
    override fun onCreate() {
        SecurePreferences.instance = null
        IkarusEngine.initConfig = null
        LegacyPreferences.instance = null
        Matomo::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        super.onCreate()
    }
}
