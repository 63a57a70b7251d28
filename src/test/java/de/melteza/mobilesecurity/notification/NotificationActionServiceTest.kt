package de.melteza.mobilesecurity.notification

import android.content.Context
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A notification's action starts NotificationActionService, which queues the signature update. */
@RunWith(RobolectricTestRunner::class)
class NotificationActionServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun start(action: String) {
        val intent = Intent(context, NotificationActionService::class.java).putExtra("START_TYPE_KEY", action)
        Robolectric.buildService(NotificationActionService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun startSignatureWorkerQueuesTheSignatureUpdateAndNothingElseDoes() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)
        val signatureWork = { workManager.getWorkInfosByTag(SignaturesUpdateWorker::class.java.name).get() }

        start("SOMETHING_ELSE")
        assertTrue(signatureWork().isEmpty())

        start("START_SIGNATURE_WORKER")
        // Queued, waiting for a network connection.
        assertEquals(WorkInfo.State.ENQUEUED, signatureWork().single().state)
    }

    @Test
    fun aRestartWithoutIntentStopsTheServiceByItsStartId() {
        // A sticky service that the system restarts gets a null intent.
        val service = Robolectric.buildService(NotificationActionService::class.java).create().get()
        service.onStartCommand(null, 0, 3)
        assertEquals(3, shadowOf(service).stopSelfId)
    }
}
