package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.updateScanProgress(
    scanProgress: ScanProgress
) {
    // Throws CancellationException if the scope is cancelled, so no progress is emitted after
    // cancellation.
    ensureActive()
    ScanResumeRegistry.progressFlow.emit(scanProgress)
}
