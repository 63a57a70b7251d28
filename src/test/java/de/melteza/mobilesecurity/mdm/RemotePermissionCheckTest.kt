package de.melteza.mobilesecurity.mdm

import android.os.Looper
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.JsonParser
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import stubs.mms.ManagementServiceStandIn
import unnamed.MdmSyncScheduler

/**
 * The periodic sync's scheduler (MdmSyncScheduler) schedules RemotePermissionCheckWorker, which the
 * graph injects; it reports to the management service stand-in the features that lack permissions.
 */
@RunWith(RobolectricTestRunner::class)
class RemotePermissionCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private val path = "/client/report/missingpermissions"

    /** Registers the device, schedules as the periodic sync does and runs the check once it is due. */
    private fun runCheck(service: ManagementServiceStandIn): WorkInfo {
        ShadowEnvironment.addExternalDir("storage") // a device has shared storage
        service.addAccessKey("key-p")
        SecurePreferences(app).preferences.edit().putString("APP_KEY", "key-p").commit()
        MdmSyncScheduler(app).schedulePeriodicSync()
        val workManager = WorkManager.getInstance(app)
        val id = workManager.getWorkInfosForUniqueWork("PERMISSION_CHECK_WORKER_TAG_SINGLE").get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setInitialDelayMet(id); setAllConstraintsMet(id) }
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (service.last(path) != null) break
            Thread.sleep(100)
        }
        return workManager.getWorkInfoById(id).get()!!
    }

    @Test
    fun reportsTheDeniedPermissionsOfEachFeature() {
        val service = ManagementServiceStandIn.start()
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CHANGE_WIFI_STATE")

        assertEquals(WorkInfo.State.SUCCEEDED, runCheck(service).state)

        val request = service.last(path)!!
        assertEquals("Bearer key-p", request.authorization)
        val groups = JsonParser.parseString(request.body).asJsonObject.getAsJsonArray("missingPermissions")
            .associate { it.asJsonObject.get("remotePermission").asString to it.asJsonObject.get("missingPermissions").toString() }
        assertTrue(groups["LOCATE"]!!.contains("android.permission.ACCESS_FINE_LOCATION"))
        assertTrue(groups["SIM_CHANGE"]!!.contains("Device Admin"))
        assertFalse(groups["SIM_CHANGE"]!!.contains("READ_PHONE_STATE"))
        // Its only permission is granted, so the group is dropped.
        assertFalse(groups.containsKey("SUGGEST_WIFI"))
    }

    @Test
    fun aRejectedReportIsOnlyLogged() {
        val service = ManagementServiceStandIn.start()
        service.reject(path, 500)

        assertEquals(WorkInfo.State.SUCCEEDED, runCheck(service).state)
        assertNotNull(service.last(path))
        Thread.sleep(300)
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.contains("Code: 500") })
    }

    @Test
    fun theSyncPreferencesSetTheNetworkConstraint() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        preferences.edit().putBoolean(app.getString(2132018078), true).commit()
        MdmSyncScheduler(app).schedulePeriodicSync()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("PERMISSION_CHECK_WORKER_TAG_SINGLE").get().single { !it.state.isFinished } }
        assertEquals(NetworkType.UNMETERED, work().constraints.requiredNetworkType)
        // With the mobile data sync on too, any connection will do.
        preferences.edit().putBoolean(app.getString(2132018076), true).commit()
        MdmSyncScheduler(app).schedulePeriodicSync()
        assertEquals(NetworkType.CONNECTED, work().constraints.requiredNetworkType)
    }
}
