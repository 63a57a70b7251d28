package de.melteza.mobilesecurity.update.inapp

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PlayStoreUpdates
import unnamed.PreferenceKey

/**
 * InAppUpdateWorker's daily run asks Play (the Play Store stand-in) for an update and posts the
 * update notification, through the app's notification channels.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        PlayStoreUpdates.reset()
        // The process-wide store may still hold an earlier test's application.
        SecurePreferences.instance = null
    }

    private fun runWorker() {
        runBlocking { TestListenableWorkerBuilder.from(context, InAppUpdateWorker::class.java).build().doWork() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noNotificationWhilePlayHasNoUpdate() {
        runWorker()

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun anUpdateOnPlayIsAnnouncedOnTheAppUpdateChannel() {
        PlayStoreUpdates.appUpdateManager(context).setUpdateAvailable(2)

        runWorker()

        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("channel_app_update", posted.channelId)
        // The channels and their groups, as the app names them; quality assurance only with the
        // debug package.
        assertEquals(
            setOf("channel_group_status", "channel_group_permission", "channel_group_update", "channel_group_scan"),
            notifications.notificationChannelGroups.map { it.id }.toSet(),
        )
        val channels = notifications.notificationChannels.associateBy { it.id }
        assertTrue("channel_quality_assurance" !in channels)
        assertEquals("channel_group_update", channels.getValue("channel_app_update").group)
        assertEquals("channel_group_update", channels.getValue("channel_signature_update").group)
    }

    @Test
    fun theDailyCheckIsScheduledOnlyForARegisteredApp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)

        InAppUpdateWorker.enqueue(context)
        assertTrue(workManager.getWorkInfosForUniqueWork("InAppUpdateWorker").get().isEmpty())

        SecurePreferences.getInstance(context).sharedPreferences().edit()
            .putString(PreferenceKey.USERNAME.key, "erika@example.org").commit()
        InAppUpdateWorker.enqueue(context)
        InAppUpdateWorker.enqueue(context)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("InAppUpdateWorker").get().size)
    }
}
