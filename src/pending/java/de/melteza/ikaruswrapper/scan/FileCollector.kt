/*
 * Builds lists of APK files to scan from three sources: the installed apps, the APK files found on
 * external storage, and the single app named by an on-install scan request. Each entry holds the
 * file's path, its file name and, where it can be found, its package name. The installed-app and
 * on-install variants run at once on the caller's thread. The storage walk runs in an IO coroutine
 * and reports through two state flows. The list flow stays empty until the walk ends, so callers
 * should wait for the finished flow to turn true before reading it.
 */
package de.melteza.ikaruswrapper.scan

import android.content.Context
import de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor.AndroidPackageManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal object FileCollector {


    /**
     * Collect APKs from the installed applications
     */
    fun collectAppScanFiles(context: Context): List<FileToScan> {
        val packageManager = context.packageManager
        val androidPackageManager = AndroidPackageManager(packageManager)
        val applicationsWithMetaData = androidPackageManager.getInstalledApplicationsWithMetaData()
        val fileToScanList: MutableList<FileToScan> = ArrayList()
        // Each installed app adds one entry: the path in its sourceDir, with the file name taken
        // from the last segment of that path.
        for (app in applicationsWithMetaData) {
            val includeFile = app.sourceDir
            fileToScanList.add(
                FileToScan(
                    path = includeFile,
                    fileName = File(includeFile).name,
                    packageName = app.packageName
                )
            )
        }
        return fileToScanList
    }

    /**
     * Collect APKs from the external storage in the background. The first flow turns true once
     * collecting has finished, the second one holds the collected files.
     */
    fun collectFilesystemApks(
        scope: CoroutineScope,
        context: Context,
    ): Pair<StateFlow<Boolean>, StateFlow<List<FileToScan>>> {
        val finished = MutableStateFlow(false)
        val files = MutableStateFlow<List<FileToScan>>(emptyList())
        // Storage roots are resolved before the launch, so the coroutine only walks the file trees
        // below them.
        val storagePaths = ExternalStorage.getStoragePaths(context)
        val fileToScanList: MutableList<FileToScan> = ArrayList()
        // The list is filled only inside this coroutine and is published in one assignment after
        // every root has been walked.
        scope.launch(Dispatchers.IO) {
            storagePaths.forEach { storagePath ->
                storagePath.walkTopDown()
                    .filter { it.isFile && it.name.endsWith(".apk") }
                    .forEach { apk ->
                        fileToScanList.add(
                            FileToScan(
                                path = apk.absolutePath,
                                fileName = apk.name,
                                packageName = context.packageManager
                                    .getPackageArchiveInfo(apk.absolutePath, 0)?.packageName
                            )
                        )
                    }
            }
            // The files are set before finished, so a collector that sees finished as true also
            // sees the complete list.
            files.value = fileToScanList
            finished.value = true
        }
        return Pair(finished, files)
    }

    /** Collect the files that should be scanned during the onInstallScan */
    fun collectOnInstallScanFiles(
        context: Context,
        currentScan: OnInstallScanRequest,
    ): List<FileToScan> {
        val packageManager = context.packageManager
        val androidPackageManager = AndroidPackageManager(packageManager)
        val applicationInfo = androidPackageManager.getApplicationInfo(currentScan.packageName)
        val filePath = applicationInfo.sourceDir
        // The path is made absolute, while the file name is taken from the raw sourceDir.
        val index = File(filePath).absolutePath
        return listOf(
            FileToScan(
                path = index,
                fileName = File(filePath).name,
                packageName = currentScan.packageName
            )
        )
    }

}
