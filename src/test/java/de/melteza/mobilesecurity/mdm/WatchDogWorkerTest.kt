package de.melteza.mobilesecurity.mdm

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.mms.ManagementServiceStandIn

/** The watchdog: the app's start schedules it, and its periodic run checks in with the management service stand-in. */
@RunWith(RobolectricTestRunner::class)
class WatchDogWorkerTest {

    @Test
    fun checksInWithTheManagementServiceUnderTheDevicesKey() {
        val app = RuntimeEnvironment.getApplication()
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WATCH_DOG_WORKER").get()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)
        val service = ManagementServiceStandIn.start()
        service.addAccessKey("access-key-7")
        val securePreferences = SecurePreferences(app)
        securePreferences.preferences.edit().putString("APP_KEY", "access-key-7").commit()
        val worker = TestListenableWorkerBuilder.from(app, WatchDogWorker::class.java).build()
        worker.remoteServiceHelper = RemoteServiceHandler(RemoteRepository(RemotePreferences(app).getMdmServerUrl()), securePreferences)

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val request = service.last("/client/settings")
        assertNotNull(request)
        assertEquals("Bearer access-key-7", request!!.authorization)
    }
}
