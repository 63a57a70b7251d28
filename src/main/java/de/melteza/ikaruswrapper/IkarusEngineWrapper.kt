/*
 * Wraps a native scan engine. init loads three native libraries, passes the JSON-encoded
 * EngineConfig to native init and then sets the shared engineReady flow to true. Every other call
 * first suspends on engineReady.first { it }, so calls made before init wait instead of hitting
 * unloaded natives. scan encodes a ScanConfig as JSON, decodes the JSON report and allows up to
 * three attempts. One instance and the ready flag are shared through the companion object.
 */
package de.melteza.ikaruswrapper

import de.melteza.ikaruswrapper.json.ScanReport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import unnamed.EngineConfig
import unnamed.LogCategory
import unnamed.ScanConfig
import unnamed.ScanException
import unnamed.logDebug
import unnamed.logWarning

class IkarusEngineWrapper {

    /**
     * These external functions resolve only after init has loaded the libraries.
     */
    private external fun mInit(engineConfig: String): Long
    private external fun mReloadVdb(): Long
    private external fun mScan(targetFile: String): String?
    private external fun mCancelScan()
    private external fun mApplyPatch(old: String, new: String, patch: String): Long


    suspend fun applyPatch(old : String, new: String, patch: String) : Long {
        // Has no timeout: if init never runs, this suspends forever.
        engineReady.first { it }
        return mApplyPatch(old, new, patch)
    }

    /**
     * Cancels the running scan in the engine.
     */
    suspend fun cancelScan() {
        engineReady.first { it }
        mCancelScan()
    }

    /**
     * Initializes the engine passing in the given config
     */
    suspend fun init(engineConfig: EngineConfig): Long {
        // Load the native engine libraries.
        System.loadLibrary("_t3")
        System.loadLibrary("_t3scan")
        System.loadLibrary("_tLibWrapper")
        val jsonEngineConfig = Json.encodeToString(EngineConfig.serializer(), engineConfig)
        // engineReady turns true whatever status mInit returns, so waiting calls resume even after
        // a failed init.
        return mInit(jsonEngineConfig).also {
            engineReady.value = true
            logDebug(LogCategory.SCAN,
                IkarusEngineWrapper::class.java, "Engine is ready")
        }
    }

    /**
     * Tells the engine to reload the virus databases
     */
    suspend fun reloadVdb(): Long {
        engineReady.first { it }
        return mReloadVdb()
    }

    /**
     * Scans a file and returns the corresponding scan report
     */
    suspend fun scan(scanConfig: ScanConfig): ScanReport? {
        engineReady.first { it }
        var numScanTries = 0
        // ignoreUnknownKeys lets a report with extra fields still decode.
        val json = Json { ignoreUnknownKeys = true }
        var scanReport: ScanReport? = null

        do {
            try {
                val jsonScanConfig =
                    Charsets.UTF_8.let {
                        json.encodeToString(ScanConfig.Companion.serializer(),
                            scanConfig
                        ).toByteArray(it)
                    }
                val jsonReport = mScan(
                    Charsets.UTF_8.let {
                        String(jsonScanConfig, it)
                    }
                )
                // A null or empty report is treated as a cancellation, for example through
                // cancelScan, and returns null with no retry.
                if (jsonReport.isNullOrEmpty()) {
                    logDebug(LogCategory.SCAN, IkarusEngineWrapper::class.java, "Scan was canceled in engine")
                    return null;
                }
                // The nullable serializer turns a literal JSON null into a null report, which is
                // returned as is.
                scanReport = json.decodeFromString(
                    ScanReport.serializer().nullable,
                    jsonReport)

                // Errors reported in the verdict count as a failed scan attempt.
                val errors = scanReport?.verdict?.errors
                // Reported errors are thrown here so the catch below handles them like any other
                // failed attempt.
                if (errors != null && errors.isNotEmpty()) {
                    throw ScanException(errors)
                }
                return scanReport
            }
            catch(e: Exception) {
                // The count is raised before the check: failures 1 and 2 retry, and the third
                // (count 3) falls through, so there are at most three attempts.
                if (++numScanTries < 3) {
                    logWarning(LogCategory.SCAN, IkarusEngineWrapper::class.java,
                        "Scan attempt $numScanTries failed, trying 3 times;" +
                                "\n${e.message}"
                    )
                    continue;
                }
                else {
                    // After the third failure, an error verdict returns its report instead of
                    // throwing, while any other exception, such as a decode failure, is rethrown.
                    if (e is ScanException) {
                        logWarning(LogCategory.SCAN, IkarusEngineWrapper::class.java,
                            "Got scan error code in try $numScanTries. " +
                                    "Error: ${scanReport?.verdict?.errors?.joinToString()}")
                        return scanReport
                    }
                    else {
                        throw e;
                    }
                }
            }
        } while (true)
    }

    companion object {
        @JvmField
        val instance = IkarusEngineWrapper()

        /**
         * Lives in the companion, so every instance and every caller waits on the same flag.
         */
        @JvmField
        val engineReady = MutableStateFlow(false)

    }
}
