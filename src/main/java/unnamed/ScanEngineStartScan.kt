/*
 * Works through the engine's scan queue one request at a time and calls itself again after each
 * request. Each round sets the engine's busy flag and removes the first request. The request is
 * skipped when no signature database file exists; otherwise the APKs collected for it are scanned.
 * The chain ends when the queue is empty, which also clears the busy flag. A failed scan emits a
 * failure event and the chain goes on. A failure after cancellation emits a stop event and ends
 * the chain, so no further requests are taken.
 */
package unnamed

import kotlin.Pair
import android.content.Context
import de.melteza.ikaruswrapper.IkarusEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import kotlin.time.TimeSource
import unnamed.ScanEvent.ScanFailedEvent
import unnamed.ScanEvent.ScanSkippedEvent
import unnamed.ScanEvent.ScanStoppedEvent

internal suspend fun CoroutineScope.startScan(context: Context) {
    // This throws if the scope is already cancelled, so a stopped chain does not start another
    // request.
    ensureActive()
    IkarusEngine.state.value = true

    val queue = IkarusEngine.queue
    if (queue.isEmpty()) {
        logInfo(LogCategory.SCAN, IkarusEngine::class.java, "Scan queue finished")
        IkarusEngine.state.value = false
        return
    }

    // The request leaves the queue before any work is done, so a request that is skipped or fails
    // is not retried.
    val request = queue.removeAt(0)
    val requestId = request.uuid
    val requestDescription = request.toString()
    logInfo(LogCategory.SCAN, IkarusEngine::class.java, "Starting scan $requestId: $requestDescription")

    // Without an init config there is no database path, so currentPackage stays null and the
    // request is skipped below.
    val currentPackage = if (IkarusEngine.initConfig != null) {
        File(IkarusEngine.getSavedInitConfig().vdb)
    } else {
        null
    }

    // Without an existing signature database the request is skipped and the next one is taken
    if (currentPackage?.exists() != true) {
        IkarusEngine.events.emit(ScanSkippedEvent(request.uuid, request))
        coroutineScope {
            startScan(context)
        }
        return
    }

    val scanStart = TimeSource.Monotonic.markNow()
    // Progress starts at 0 of 1 files because no scan targets have been listed yet.
    IkarusEngine.begin(
        ScanProgress(
            scanId = request.uuid,
            request = request.createRequest(),
            filesScanned = 0,
            totalFiles = 1,
            message = "",
            featureName = ""
        )
    )

    try {
        val filesystemScan: Pair<StateFlow<Boolean>, StateFlow<List<ScanTarget>>>?
        val installedPackages: List<ScanTarget> = when (request) {
            is ScanRequest -> {
                val packages = ApkLocator.listInstalledApks(context)
                filesystemScan = null
                packages
            }
            is DefaultScanRequest -> {
                val packages = ApkLocator.listInstalledApks(context)
                filesystemScan = ApkLocator.startFilesystemScan(this, context)
                packages
            }
            is CloudScanRequest -> {
                filesystemScan = null
                ApkLocator.findPackageApk(context, request)
            }
        }

        coroutineScope { scanCollectedFiles(filesystemScan, context, request, installedPackages) }
    } catch (e: Exception) {
        logErrorWithThrowable(LogCategory.SCAN, IkarusEngine::class.java, "Exception during scan", e)
        // After cancellation the stop event is emitted from a new IO scope, because the cancelled
        // coroutine may not be able to suspend to emit it.
        if (!isActive) {
            CoroutineScope(Dispatchers.IO).launch {
                IkarusEngine.events.emit(ScanStoppedEvent(request.uuid))
            }
            return
        }

        IkarusEngine.events.emit(ScanFailedEvent(request.uuid, e))
    }

    val duration = scanStart.elapsedNow()
    logDebug(
        LogCategory.SCAN,
        IkarusEngine::class.java,
        "${request.createRequest()} took $duration"
    )

    // Every request that gets here recurses, so one call drains the whole queue unless it is
    // cancelled.
    coroutineScope {
        startScan(context)
    }
}
