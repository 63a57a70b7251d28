package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import kotlin.time.TimeSource

/**
 * Runs the head of the queue, then calls itself for the next; state stays true until the queue is
 * found empty.
 */
private suspend fun CoroutineScope.startScan(context: Context) {
    ensureActive()
    ScanResumeRegistry.state.value = true

    val queue = ScanResumeRegistry.queue
    if (queue.isEmpty()) {
        logInfo(LogCategory.SCAN, ScanResumeRegistry::class.java, "Scan queue finished")
        ScanResumeRegistry.state.value = false
        return
    }

    // The request is removed before scanning, so a failing request is not taken again.
    val request = queue.removeAt(0)
    val requestId = request.uuid
    val requestDescription = request.toString()
    logInfo(LogCategory.SCAN, ScanResumeRegistry::class.java, "Starting scan $requestId: $requestDescription")

    val currentPackage = if (ScanResumeRegistry.current != null) {
        File(ScanResumeRegistry.currentPackage().path)
    } else {
        null
    }

    // Without an existing package file the request is skipped and the next one is taken
    if (currentPackage?.exists() != true) {
        ScanResumeRegistry.events.emit(ScanSkippedEvent(request.uuid, request))
        coroutineScope {
            startScan(context)
        }
        return
    }

    val scanStart = TimeSource.Monotonic.markNow()
    ScanResumeRegistry.begin(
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
        val filesystemScan: Job?
        val installedPackages: List<File> = when (request) {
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

        coroutineScope(ScanCollectedFilesCoroutine(filesystemScan, context, request, installedPackages))
    } catch (e: Exception) {
        logErrorWithThrowable(LogCategory.SCAN, ScanResumeRegistry::class.java, "Exception during scan", e)
        // After cancellation the event is sent from a new IO scope, not from this cancelled one,
        // and the rest of the queue is not started.
        if (!isActive) {
            CoroutineScope(Dispatchers.IO).launch {
                ScanResumeRegistry.events.emit(ScanStartedEvent(request.uuid))
            }
            return
        }

        // A failure is reported and the queue still moves on to the next request.
        ScanResumeRegistry.events.emit(ScanFailedEvent(request.uuid, e))
    }

    val duration = scanStart.elapsedNow()
    logDebug(
        LogCategory.SCAN,
        ScanResumeRegistry::class.java,
        "${request.createRequest()} took $duration"
    )

    coroutineScope {
        startScan(context)
    }
}
