/*
 * Turns the per-item scan outputs into logged errors, logged detections and one ScanSummary that
 * is emitted on IkarusEngine._canScanIpcEvent. update checks that the scope is still active, logs
 * each result that carries an error, then looks up the app label for each infected or adware
 * result, hashes the file and logs it. The summary holds the request's uuid and request, the two
 * counts passed to the constructor, the error count and the detected results, and it is emitted
 * only after all logging is done.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import de.melteza.ikaruswrapper.IkarusEngine
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ScanResultUpdater(
    private val scanOutputs: List<ScanResult>,
    private val context: Context,
    private val scanRequest: SessionBase,
    private val filesScanned: Int,
    private val appsScanned: Int,
) {
    suspend fun update(scope: CoroutineScope) {
        // Throws CancellationException before any logging if the scope is already cancelled; this
        // method makes no later check, so a cancel that comes during the loop does not stop it.
        scope.ensureActive()
        val filteredScanResults =
            scanOutputs
                .filterNot { it.errorCode == -1 && it.errorDetails.isEmpty() }
                .map {
                    logError(
                        LogCategory.SCAN,
                        IkarusEngine::class.java,
                        "Got scan error: " + it.errorCode + ": " + it.errorDetails,
                    )
                    it
                }
        val scanErrorsCount = filteredScanResults.size
        // Detections are taken from all outputs, not only from the errored ones, so one item can
        // be counted as an error and also be reported as infected.
        val dirtyNodes =
            scanOutputs.filter {
                it.verdict == ScanVerdict.INFECTED || it.verdict == ScanVerdict.ADWARE
            }

        val packageManager = context.packageManager

        dirtyNodes.forEach {
            val path = it.path
            val packageName = it.packageName
            // getApplicationInfo throws NameNotFoundException for a package that isn't installed,
            // in which case the detection is logged without an app name.
            val appName =
                packageName?.let { name ->
                    try {
                        // Android 13 (API 33) and later use the ApplicationInfoFlags overload;
                        // older versions use the int overload, and both pass no flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            packageManager
                                .getApplicationInfo(
                                    name,
                                    PackageManager.ApplicationInfoFlags.of(0),
                                )
                        } else {
                            packageManager.getApplicationInfo(name, 0)
                        }.loadLabel(packageManager)
                            .toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }
            val fileName = File(path).name
            val detectionName = it.detectionName
            // Each detected file is hashed and logged before the summary is emitted; a file removed
            // with its app is logged without a hash.
            val sha256 = try {
                Sha256Hasher.hashFile(path)
            } catch (e: IOException) {
                null
            }
            logInfo(
                LogCategory.SCAN,
                IkarusEngine::class.java,
                "Found infection: " + "path: $path, " +
                    "appName: $appName, " +
                    "fileName: $fileName, " +
                    "packageName: $packageName, " +
                    "detectionName: $detectionName, " +
                    "sha256: $sha256",
            )
        }

        val emissionResult =
            ScanSummary(
                scanRequest.uuid,
                scanRequest.createRequest(),
                filesScanned,
                appsScanned,
                scanErrorsCount,
                dirtyNodes,
            )
        IkarusEngine._canScanIpcEvent.emit(emissionResult)
    }
}
