package de.melteza.ikaruswrapper

import android.content.Context
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.EngineConfig
import unnamed.LogCategory
import unnamed.ScanEvent
import unnamed.ScanInteractor
import unnamed.ScanProgress
import unnamed.ScanSession
import unnamed.ScanSummary
import unnamed.logErrorWithThrowable
import unnamed.logInfo
import unnamed.logWarning
import unnamed.startScan

/**
 * The scan engine as the app started it: the config IkarusEngineWrapper.init was given, whose
 * database file the signature update replaces and the debug screens measure, and the queue of scan
 * requests it works through (ScanEngineStartScan). Other files name it unnamed.ScanResumeRegistry
 * (engineConfig(), instance, get(), startScan).
 */
object IkarusEngine {

    /** Set by the engine's start; null until the engine was started. */
    @Volatile
    @JvmStatic
    var initConfig: EngineConfig? = null

    /** The config the engine was started with; throws while it was not started. */
    @JvmStatic
    fun getSavedInitConfig(): EngineConfig =
        initConfig ?: throw IllegalStateException("The scan engine was not initialized")

    /** The engine's signature database file, or null while the engine was not started. */
    @JvmStatic
    fun getSignatureFile(): File? = initConfig?.let { File(it.vdb) }

    /** True while the queue of scan requests is being worked through. */
    @JvmField
    val state = MutableStateFlow(false)

    /**
     * The requests not yet started, oldest first; a request leaves it when its scan starts, and
     * a cancel drops all of them. Other files name it sessions.
     */
    @JvmField
    val queue: MutableList<ScanSession> = Collections.synchronizedList(ArrayList())

    val sessions: MutableList<ScanSession>
        get() = queue

    /** What happens to the requests: skipped, stopped, failed, dropped, finished. */
    @JvmField
    val events = MutableSharedFlow<ScanEvent>(extraBufferCapacity = 64)

    /** The running scan's progress. */
    @JvmField
    val progressFlow = MutableSharedFlow<ScanProgress>(extraBufferCapacity = 64)

    /** Each finished scan's summary, for the result handling registered at the engine's start. */
    @JvmField
    val _canScanIpcEvent = MutableSharedFlow<ScanSummary>(extraBufferCapacity = 16)

    /** The coroutine working through the queue, while one runs. */
    @Volatile
    @JvmStatic
    var job: Job? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The observer of finished scans registered at the engine's start. */
    private var observer: Job? = null

    private val startLock = Mutex()

    /**
     * Starts the engine once, at the app's start (AppStartupJob) or else at the first scan: its
     * signature database is the file "android.vdb" in the app's files directory, which the
     * signature update downloads when it is missing; then the observer of finished scans is
     * registered. A missing database leaves the engine without signatures: scans are skipped until
     * the update brings one. The two starts may come at once; the lock lets one of them through.
     */
    suspend fun start(context: Context) = startLock.withLock {
        if (initConfig != null) return@withLock
        val config = EngineConfig(File(context.filesDir, "android.vdb").path)
        initConfig = config
        val code = IkarusEngineWrapper.instance.init(config)
        if (code != 0L) {
            logWarning(LogCategory.SCAN, IkarusEngine::class.java, "Engine init result code: $code")
        }
        val interactor = ScanInteractor.create(context)
        observer?.cancel()
        observer = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            _canScanIpcEvent.collect {
                // One scan's failing result handling must not end the observer.
                try {
                    interactor.onScanFinished(it)
                } catch (e: Exception) {
                    logErrorWithThrowable(LogCategory.SCAN, IkarusEngine::class.java, "Handling the results of scan ${it.uuid} failed", e)
                }
            }
        }
    }

    /** Emits the first progress of a request whose scan starts. */
    suspend fun begin(progress: ScanProgress) {
        progressFlow.emit(progress)
    }

    /**
     * Queues a scan request; the queue is worked through on the IO dispatcher, starting the
     * engine first when it has not been started.
     */
    @JvmStatic
    fun startScan(context: Context, request: ScanSession) {
        val appContext = context.applicationContext
        synchronized(queue) {
            queue.add(request)
            logInfo(LogCategory.SCAN, IkarusEngine::class.java, "Scan queued: $request")
            if (job == null) {
                job = scope.launch {
                    start(appContext)
                    while (true) {
                        startScan(appContext)
                        // A request queued while the last one finished is taken here; otherwise
                        // the next startScan launches a new worker.
                        synchronized(queue) {
                            if (queue.isEmpty()) {
                                job = null
                                return@launch
                            }
                        }
                    }
                }
            }
        }
    }
}
