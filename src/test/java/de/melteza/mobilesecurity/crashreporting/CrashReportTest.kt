package de.melteza.mobilesecurity.crashreporting

import android.content.Context
import android.widget.Button
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.textfield.TextInputEditText
import de.melteza.mobilesecurity.R
import io.sentry.Sentry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.crashreports.CrashReportServer

/**
 * A crash that Sentry catches opens the crash report screen and sends nothing; its send button
 * queues CrashReportSendWorker, whose run sends the event with the user's words to the crash
 * report server's stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun events(server: CrashReportServer) = server.envelopes().filter { it.contains("\"type\":\"event\"") }

    @After
    fun tearDown() {
        Sentry.close()
    }

    @Test
    fun aCrashIsSentOnlyWhenTheUserSendsItsReport() {
        val server = CrashReportServer.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)

        Thread { throw IllegalStateException("crash in test") }.apply { start(); join() }

        val shown = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CrashReportActivity::class.java.name, shown.component!!.className)
        assertTrue(shown.getStringExtra("sentryEvent")!!.contains("crash in test"))
        Sentry.flush(2000)
        // Sentry's own session updates may go out; no event does.
        assertTrue(events(server).isEmpty())

        val activity = Robolectric.buildActivity(CrashReportActivity::class.java, shown).setup().get()
        activity.findViewById<TextInputEditText>(R.id.crash_report_input).setText("pressed scan")
        activity.findViewById<Button>(R.id.btn_crash_report_send).performClick()
        assertTrue(activity.isFinishing)

        val workManager = WorkManager.getInstance(context)
        val work = workManager.getWorkInfosForUniqueWork("SEND_CRASH_REPORT").get().single()
        // Waits for a network connection; here the test lets it run.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get().state)

        Sentry.flush(5000)
        val envelope = events(server).single()
        assertTrue(envelope.contains("crash in test"))
        assertTrue(envelope.contains("pressed scan"))
    }

    @Test
    fun closingTheReportSendsNothing() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val intent = android.content.Intent(context, CrashReportActivity::class.java).putExtra("sentryEvent", "{}")
        val activity = Robolectric.buildActivity(CrashReportActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(R.id.btn_crash_report_close).performClick()

        assertTrue(activity.isFinishing)
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("SEND_CRASH_REPORT").get().isEmpty())
    }
}
