/*
 * Scans a list of app targets and then a list of file targets in parallel, collects every
 * ScanResult and publishes them together with the two completion counts. The app pass runs to the
 * end first, then the code waits on the boolean StateFlow, and only then starts the file pass.
 * Each target gets its own coroutine inside a channelFlow, and one shared Semaphore caps how many
 * scans run at once across both passes. Each worker scans its target, bumps its pass's counter,
 * reports progress from both counters and sends results into the flow.
 */
package unnamed

import kotlin.Pair
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun CoroutineScope.scanCollectedFiles(
    filesToScan: Pair<StateFlow<Boolean>, StateFlow<List<ScanTarget>>>?,
    context: Context,
    currentScan: ScanSession,
    appsToScan: List<ScanTarget>,
) {
    // Leave two cores free, but always allow at least two parallel scans
    val workers = Runtime.getRuntime().availableProcessors().minus(2).run {
        // For example, 8 cores gives 6 workers, while 3 cores gives 1, which is raised to 2.
        if (this < 2) 2 else this
    }
    // One semaphore is shared by both passes, so the limit covers every scanFile call.
    val workerQueue = Semaphore(workers)
    val filesCounter = AtomicInteger(0)
    val appCounter = AtomicInteger(0)
    // When filesToScan is null there is no wait, and fileScanFlow launches nothing.
    val recordWaiter = filesToScan?.first
    val shouldScanFiles = filesToScan?.second
    // Apps are scanned first; the files are only scanned once recordWaiter reports true
    val allAppScanTasks = appScanFlow(appsToScan, workerQueue, appCounter, currentScan, filesCounter, shouldScanFiles).buffer(1)
        .toList()

    // Suspends until the flow holds true, and returns at once if it already does.
    recordWaiter?.first { it }

    // toList suspends until the channelFlow and every coroutine it launched have finished.
    val allFileScanTasks = fileScanFlow(shouldScanFiles, workerQueue, filesCounter, currentScan, appCounter, appsToScan).buffer(1)
        .toList()
    val allScanTasks = arrayListOf<ScanResult>()
    allScanTasks.addAll(allAppScanTasks)
    allScanTasks.addAll(allFileScanTasks)
    // The counters are read only after both passes are done, so they hold final totals.
    publishResults(allScanTasks, context, currentScan, filesCounter.get(), appCounter.get())
}

private fun appScanFlow(
    appsToScan: List<ScanTarget>,
    workerQueue: Semaphore,
    appCounter: AtomicInteger,
    currentScan: ScanSession,
    filesCounter: AtomicInteger,
    shouldScanFiles: StateFlow<List<ScanTarget>>?,
): Flow<ScanResult> = channelFlow {
    // The loop launches all coroutines at once, and the semaphore, not the loop, limits how many
    // actually scan.
    for (i in appsToScan) {
        launch {
            runAppScan(
                workerQueue,
                i,
                appCounter,
                currentScan,
                filesCounter,
                appsToScan,
                shouldScanFiles,
                this@channelFlow,
            )
        }
    }

}

private fun fileScanFlow(
    shouldScanFiles: StateFlow<List<ScanTarget>>?,
    workerQueue: Semaphore,
    filesCounter: AtomicInteger,
    currentScan: ScanSession,
    appCounter: AtomicInteger,
    appsToScan: List<ScanTarget>,
): Flow<ScanResult> = channelFlow {
    if (shouldScanFiles != null) {
        // The list is read once here, so targets added to the StateFlow later are not scanned.
        shouldScanFiles.value?.forEach {
            launch {
                runFileScan(workerQueue,
                    it,
                    filesCounter,
                    currentScan,
                    appCounter,
                    appsToScan,
                    shouldScanFiles,
                    this@channelFlow,
                )
            }
        }
    }

}

private suspend fun CoroutineScope.runAppScan(
    workerQueue: Semaphore,
    it: ScanTarget,
    appCounter: AtomicInteger,
    currentScan: ScanSession,
    filesCounter: AtomicInteger,
    appsToScan: List<ScanTarget>,
    shouldScanFiles: StateFlow<List<ScanTarget>>?,
    producer: ProducerScope<ScanResult>,
) {
    // The permit is taken before the try, so release in finally runs only after a successful
    // acquire.
    workerQueue.acquire()
    try {
        // If the scope was cancelled while waiting for a permit, this throws and the finally block
        // still returns the permit.
        ensureActive()
        scanFile(
            it,
            { appCounter.bumpCounter() },
            {
                // The total is the app count plus the current file list size: 10 apps, 5 files and
                // 3 finished scans report 3 of 15.
                val progress = ScanProgress(
                    currentScan.uuid,
                    currentScan.createRequest(),
                    filesCounter.get() + appCounter.get(),
                    appsToScan.size + (shouldScanFiles?.value?.size ?: 0),
                    it.pathFmt,
                    it.displayName,
                )
                updateScanProgress(progress)
            },
            { result -> producer.send(result) },
        )
    } finally {
        workerQueue.release()
    }
}

private suspend fun CoroutineScope.runFileScan(
    workerQueue: Semaphore,
    it: ScanTarget,
    filesCounter: AtomicInteger,
    currentScan: ScanSession,
    appCounter: AtomicInteger,
    appsToScan: List<ScanTarget>,
    shouldScanFiles: StateFlow<List<ScanTarget>>,
    producer: ProducerScope<ScanResult>,
) {
    workerQueue.acquire()
    try {
        ensureActive()
        scanFile(
            it,
            { filesCounter.bumpCounter() },
            {
                // Same progress rule as the app pass, but the file list is known to be non-null
                // here.
                val progress = ScanProgress(
                    currentScan.uuid,
                    currentScan.createRequest(),
                    filesCounter.get() + appCounter.get(),
                    appsToScan.size + shouldScanFiles.value.size,
                    it.pathFmt,
                    it.displayName,
                )
                updateScanProgress(progress)
            },
            { result -> producer.send(result) },
        )
    } finally {
        workerQueue.release()
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun AtomicInteger.bumpCounter(): Int {
    // Returns the value after the increment.
    return addAndGet(1)
}
