package de.melteza.mobilesecurity.mdm

import android.os.Looper
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mms.ManagementServiceStandIn
import unnamed.MdmSyncScheduler

/**
 * MdmWorkerStarter.restartWorkers (MdmSyncScheduler), as a closing settings screen calls it: on this
 * unmanaged device the graph's SendSettingsWorker sends the device's settings once a network is there.
 */
@RunWith(RobolectricTestRunner::class)
class MdmWorkerStarterTest {

    @Test
    fun restartWorkersSendsTheSettingsOnceConnected() {
        val app = RuntimeEnvironment.getApplication()
        val service = ManagementServiceStandIn.start()
        service.addAccessKey("key-3")
        SecurePreferences(app).preferences.edit().putString("APP_KEY", "key-3").commit()

        MdmSyncScheduler(app).restartWorkers()

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("MMS_SYNC_WORKER_SINGLE").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        var request: ManagementServiceStandIn.Request? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            request = service.last("/client/settings")
            if (request != null) break
            Thread.sleep(100)
        }
        assertNotNull(request)
        assertEquals("PUT", request!!.method)
        assertEquals("Bearer key-3", request.authorization)
    }
}
