/*
 * Emits scan progress to the engine's shared progress flow unless the calling coroutine was
 * cancelled.
 */
package unnamed

import de.melteza.ikaruswrapper.IkarusEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.updateScanProgress(
    scanProgress: ScanProgress
) {
    ensureActive()
    IkarusEngine.progressFlow.emit(scanProgress)
}
