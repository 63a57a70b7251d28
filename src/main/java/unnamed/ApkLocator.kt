/*
 * Collects APK scan targets in three ways: the source APK of every installed app, a background
 * walk of storage volume roots, and the APK of one named package. The two package lookups ask
 * PackageManager for ApplicationInfo, using the flags-object overload on Android 13 and later. The
 * walk returns its two state flows at once and fills them later from a coroutine in the caller's
 * scope. Callers read the list flow for progress and the boolean flow for completion.
 */
package unnamed

import kotlin.Pair
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.storage.StorageManager
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal object ApkLocator {
    /**
     * Case 1: Get list of apk files for finding installed apks.
     */
    fun listInstalledApks(
        context: Context
    ): List<ScanTarget> {
        // On Android 13 and later the ApplicationInfoFlags form is used; both branches request
        // GET_META_DATA.
        @Suppress("NewApi", "InlinedApi")
        val apps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            context.packageManager.getInstalledApplications(flags)
        } else {
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }
        // Each target holds the app's sourceDir path, that file's name and the owning package
        // name.
        return apps.map { info ->
            ScanTarget(info.sourceDir, File(info.sourceDir).name, info.packageName)
        }
    }

    /**
     * Case 2: Find apk files from external storage.
     */
    fun startFilesystemScan(
        scope: CoroutineScope,
        context: Context
    ): Pair<MutableStateFlow<Boolean>, MutableStateFlow<List<ScanTarget>>> {
        // Create flows for communicating with caller
        val finishedFlow = MutableStateFlow(false)
        // The list starts empty, and the finished flag stays false until the coroutine has walked
        // every root.
        val dataFlow = MutableStateFlow(listOf<ScanTarget>())

        // Get list of directories to scan
        val rootDirs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Volumes whose directory is null, for example unmounted ones, are dropped.
            val storageManager: StorageManager =
                context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            storageManager
                .storageVolumes
                .mapNotNull { volume -> volume.directory }
        } else {
            // Before Android 11 the volume root is taken from each external files dir by cutting
            // off the app-specific "/Android/data/<package>/files" suffix.
            context
                .getExternalFilesDirs("")
                .filterNotNull()
                .map { file -> file.absolutePath }
                .map { file -> file.replace("/Android/data/${context.packageName}/files", "") }
                .map { file -> File(file) }
        }
            .filter { file -> file.exists() }

        // Search for files inside directories
        val collectedData = mutableListOf<ScanTarget>()
        var element: ScanTarget
        // The function returns before any file is visited, so results arrive only through the
        // returned flows.
        scope.launch(EmptyCoroutineContext) {
            // Emitting is suspending, so the walk runs in a coroutine
            val pref = IkarusWrapperPreferences(context)

            // Each root is walked top-down through all nested directories, and the preference is
            // read again for every entry.
            for (d in rootDirs) { // walk storage directory
                for (file in d.walk()) {
                    // Without the file type filter every file is accepted
                    val flag: () -> Boolean = if (pref.preferences.getBoolean("SCAN_FILTER_FILE_TYPE", true)) {
                        { isApkFile(file) }
                    } else ::alwaysTrue
                    // Directories are skipped, and the type check only runs on regular files.
                    if (file.isFile && flag()) {
                        logVerbose(
                            LogCategory.SCAN,
                            ApkLocator::class.java,
                            "Found file: ${file.name}"
                        )
                        element = ScanTarget(file.absolutePath, file.name, null)
                        collectedData.add(element)
                        // Each match publishes the list collected so far.
                        dataFlow.emit(collectedData)
                    }
                }
            }
            logDebug(LogCategory.SCAN, ApkLocator::class.java, "Finished walking files")
            finishedFlow.emit(true)
        }

        return Pair(finishedFlow, dataFlow)
    }

    private fun alwaysTrue() = true

    /**
     * Case 3: Get the apk file of a single installed package.
     */
    fun findPackageApk(
        context: Context,
        request: CloudScanRequest
    ): List<ScanTarget> {
        @Suppress("NewApi", "InlinedApi")
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only sourceDir is read, so no extra flags are requested; an unknown package name
            // makes getApplicationInfo throw, and that is not caught here.
            val flags = PackageManager.ApplicationInfoFlags.of(0L)
            context.packageManager.getApplicationInfo(request.packageName, flags)
        } else {
            context.packageManager.getApplicationInfo(request.packageName, 0)
        }

        val file = File(info.sourceDir)
        return listOf(ScanTarget(file.absolutePath, file.name, request.packageName))
    }

    private fun isApkFile(file: File): Boolean {
        // A matching extension, in any letter case, is accepted without opening the file.
        if (file.name.endsWith(FileKind.APK.extension, ignoreCase = true)) return true

        // Otherwise check the file contents; a failure keeps the result of the zip check
        var isZip = false
        // Other files must pass the zip check and then the APK content check; if the content check
        // throws after the zip check passed, the file is still accepted.
        return try {
            isZip = ApkChecker.isZipFile(file)
            if (isZip) ApkChecker.isApkFile(file) else isZip
        } catch (e: Exception) {
            isZip
        }
    }
}
