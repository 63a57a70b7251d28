package de.melteza.mobilesecurity.receiver

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.business.RemotePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After an update of the app (MY_PACKAGE_REPLACED) AppUpdateReceiver tracks the basic information,
 * hands the management service's address to anti-theft and schedules the signature updates.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theAppUpdateRunsTheReceiversStepsAndNothingElseDoes() {
        SecurePreferences.instance = null
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)
        val schedule = { workManager.getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SIGNATURES_UPDATE").get() }
        val remoteKey = {
            PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.preference_key_antitheft_remote_key), null)
        }
        val tracked = Tracker.dispatched().size

        AppUpdateReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(schedule().isEmpty())
        assertNull(remoteKey())

        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, schedule().size)
        assertEquals(RemotePreferences(context).getMdmServerUrl(), remoteKey())
        assertEquals(tracked + 1, Tracker.dispatched().size)
    }
}
