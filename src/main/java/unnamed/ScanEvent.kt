package unnamed

import de.melteza.mobilesecurity.scan.results.infection.Infection
import java.util.UUID

/**
 * What the scan engine (IkarusEngine.events, IkarusEngine.progressFlow) and the scan's result
 * handling (ScanInteractor) tell the screens about a scan request.
 */
sealed class ScanEvent {
    /** The request was not scanned: the engine has no signature database. */
    class ScanSkippedEvent(val uuid: UUID, val session: ScanSession) : ScanEvent()

    /** The request's scan was stopped before it finished (IkarusEngine.cancelScan). */
    class ScanStoppedEvent(val uuid: UUID) : ScanEvent()

    /** The request's scan ended with an error. */
    class ScanFailedEvent(val uuid: UUID, val exception: Exception) : ScanEvent()

    /** A queued or running request was cancelled and dropped. */
    class SessionEvent(val uuid: UUID) : ScanEvent()

    /** The running scan moved on (IkarusEngine.progressFlow, as the screens see it). */
    class ScanProgressEvent(val progress: ScanProgress) : ScanEvent()

    /** The scan's results are stored; infections are the ones found that are not ignored. */
    class ScanFinishedEvent(val uuid: UUID, val infections: List<Infection>) : ScanEvent()
}
