package unnamed

import de.melteza.ikaruswrapper.IkarusEngineWrapper
import java.util.concurrent.TimeUnit

internal suspend fun cancelScanSuspend() {
    IkarusEngineWrapper.instance.cancelScan()
   
    // Job abbrechen
    ScanResumeRegistry.job?.let { job ->
        job.cancel()
        // Waits until the cancelled job has finished before session events are sent.
        job.join()
    }

    // SessionEvent für jede Session senden
    ScanResumeRegistry.sessions.forEach { session ->
        ScanResumeRegistry.events.emit(SessionEvent(session.uuid))
        // Blocks the calling thread for 1 ms between events instead of suspending.
        TimeUnit.MILLISECONDS.sleep(1)
    }

    // Sessions aufräumen
    ScanResumeRegistry.sessions.clear()

    // explizit den state zurücksetzen
    ScanResumeRegistry.scanState.emit(false)

    logInfo(
        LogCategory.SCAN,
        ScanResumeRegistry::class.java,
        "Scan Job cancelled"
    )

    ScanResumeRegistry.job = null
}
