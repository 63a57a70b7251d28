/*
 * Stops a running engine scan and resets the shared IkarusEngine state. It cancels and awaits the
 * scan job, then emits one SessionEvent per open session before clearing them. Finally it
 * publishes false on state, logs, and drops the job reference.
 */
package unnamed

import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusEngineWrapper
import java.util.concurrent.TimeUnit
import unnamed.ScanEvent.SessionEvent

internal suspend fun cancelScanSuspend() {
    IkarusEngineWrapper.instance.cancelScan()
   
    // Job abbrechen
    IkarusEngine.job?.let { job ->
        job.cancel()
        // Waiting for the cancelled job to finish means it can no longer touch sessions or state
        // while they are emptied below.
        job.join()
    }

    // SessionEvent für jede Session senden
    IkarusEngine.sessions.forEach { session ->
        IkarusEngine.events.emit(SessionEvent(session.uuid))
        // This blocks the calling thread for one millisecond between events instead of suspending.
        TimeUnit.MILLISECONDS.sleep(1)
    }

    // Sessions aufräumen
    IkarusEngine.sessions.clear()

    // explizit den state zurücksetzen
    IkarusEngine.state.emit(false)

    logInfo(
        LogCategory.SCAN,
        IkarusEngine::class.java,
        "Scan Job cancelled"
    )

    // The job is cleared last, so IkarusEngine.job stays set until the whole cleanup has run.
    IkarusEngine.job = null
}
