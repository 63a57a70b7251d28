package de.melteza.mobilesecurity

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper

/**
 * Robolectric starts this in place of the manifest's App (its Test<name> rule). On a device
 * androidx.startup's provider sets WorkManager up before App.onCreate; Robolectric creates no
 * provider at the start, so this does that step (with the test WorkManager), then App starts.
 */
open class TestApp : App() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        super.onCreate()
    }
}
