package de.melteza.antitheft.mobilesecuritycenter.alarm

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The alarm notification's stop button stops the alarm service; other actions do nothing. */
@RunWith(RobolectricTestRunner::class)
class AlarmBroadcastReceiverTest {

    @Test
    fun stopActionStopsTheAlarm() {
        val app = RuntimeEnvironment.getApplication()

        AlarmBroadcastReceiver().onReceive(app, Intent("SOMETHING_ELSE"))
        assertNull(shadowOf(app).nextStoppedService)

        AlarmBroadcastReceiver().onReceive(app, Intent("NOTIFICATION_ACTION_STOP_ALARM"))
        assertEquals(AlarmPlayerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
