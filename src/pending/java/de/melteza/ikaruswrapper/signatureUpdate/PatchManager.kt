/*
 * Downloads the engine's signature database and installs it, either as a full archive or as a
 * chain of diff patches applied to a copy of the live database. Each public entry point first
 * authenticates through the download manager, then works inside a "signatureUpdate" folder under
 * filesDir and deletes that folder once handleUpdateResult returns. handleUpdateResult is the
 * single place where a finished result is acted on. It swaps the new file into the engine's
 * configured vdb path, reloads or initialises the engine, and records the new version and creation
 * date in preferences. Diff failures and failed reloads fall back to performFullUpdate and pass
 * through handleUpdateResult again.
 */
package de.melteza.ikaruswrapper.signatureUpdate

import android.content.Context

import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusEngineWrapper
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.ikaruswrapper.updatemanager.SignatureAuthRequest
import de.melteza.ikaruswrapper.updatemanager.SignatureAuthResponse
import de.melteza.ikaruswrapper.updatemanager.SignatureDownloadLocation
import de.melteza.ikaruswrapper.updatemanager.SignatureInfoRequest
import de.melteza.ikaruswrapper.updatemanager.SignatureInfoResponse
import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log

import io.ktor.http.HttpStatusCode

import java.io.File
import java.io.FileInputStream
import java.util.Date
import java.util.Properties

/**
 * Keeps no mutable state of its own; isStaging only chooses between the GDATA and AKAMAI download
 * locations for every signature info request.
 */
internal class PatchManager(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val ikarusWrapperPreferences: IkarusWrapperPreferences,
    private val isStaging: Boolean
) {

    /**
     * Incremental update: sends the stored internal version and returns IkarusNoUpdate when the
     * server answers 204, otherwise a full or diff result as handled by handleUpdateResult.
     */
    suspend fun updateSignatures(username: String, password: String): IkarusUpdateResult {
        val authResponse = downloadManager.auth(SignatureAuthRequest(username, password))

        // A non-200 status or a missing body both count as an authentication failure, and nothing
        // is written to disk in that case.
        if (authResponse.httpResponse != HttpStatusCode.OK || authResponse.responseData == null) {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "Could not get auth data: ${authResponse.httpResponse}"
            )
            return IkarusAuthFailed
        }
        val authResponseData = (authResponse.responseData as SignatureAuthResponse)

        val token = authResponseData.token

        val platform = if(isStaging) {
            SignatureDownloadLocation.GDATA
        } else {
            SignatureDownloadLocation.AKAMAI
        }

        // The stored version goes in internalVersion with requestedVersion left null;
        // performFullUpdate fills these two fields the other way round.
        val version = ikarusWrapperPreferences.internalVersion

        val signatureInfoRequest = SignatureInfoRequest(
            internalVersion = version,
            requestedVersion = null,
            downloadLocation = platform
        )
        val signatureInfoResponse = downloadManager.signatureInfo(token, signatureInfoRequest)

        // NoContent must be tested before the generic non-OK check, or a "nothing new" answer
        // would be reported as IkarusAuthFailed.
        if (signatureInfoResponse.httpResponse == HttpStatusCode.NoContent) {
            Log.debug(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "No signature updates found"
            )
            return IkarusNoUpdate
        } else if (signatureInfoResponse.httpResponse != HttpStatusCode.OK || signatureInfoResponse.responseData == null) {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "Could not get signature info: ${signatureInfoResponse.httpResponse}"
            )
            return IkarusAuthFailed
        }

        // mkdir's result is ignored, so a folder left over from an earlier run is simply reused;
        // files in it may be overwritten by the downloads.
        val workDir = File(context.filesDir.toString() + "/signatureUpdate")
        workDir.mkdir()

        val signatureInfoResponseData = (signatureInfoResponse.responseData as SignatureInfoResponse)

        val unzippedAndMaybePatchedDbUpdateVdbPath: IkarusUpdateResult =
            if(!signatureInfoResponseData.isDiffUpdate || (signatureInfoResponseData.files.size - 1) > 12) {
                Log.debug(
                    Flow.SIGNATURES,
                    PatchManager::class.java,
                    "Performing full update"
                )
                // Passing null as the version asks performFullUpdate for a request without a
                // specific requestedVersion.
                performFullUpdate(workDir, authResponseData, null)
            } else {
                Log.debug(
                    Flow.SIGNATURES,
                    PatchManager::class.java,
                    "Performing diff update"
                )
                performDiffUpdate(workDir, signatureInfoResponseData)
            }

        // The work folder is removed after handleUpdateResult finishes, including after any
        // fallback full update it triggered; an exception thrown on the way skips the cleanup.
        return handleUpdateResult(unzippedAndMaybePatchedDbUpdateVdbPath, workDir, authResponseData, initOnly = false)
            .also {
                workDir.deleteRecursively()
            }

    }

    /**
     * Skips the incremental info check and always downloads a full database; internalVersion is
     * forwarded as the requested version, and initOnly makes handleUpdateResult initialise the
     * engine instead of reloading it.
     */
    suspend fun updateFullSignatures(username: String, password: String, internalVersion: Long?, initOnly: Boolean): IkarusUpdateResult {
        val authResponse = downloadManager.auth(SignatureAuthRequest(username, password))

        if (authResponse.httpResponse != HttpStatusCode.OK || authResponse.responseData == null) {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "Could not get auth data: ${authResponse.httpResponse}"
            )
            return IkarusAuthFailed
        }

        val workDir = File(context.filesDir.toString() + "/signatureUpdate")
        workDir.mkdir()

        Log.debug(
            Flow.SIGNATURES,
            PatchManager::class.java,
            "Performing full update"
        )

        // The same auth response data is cast twice, once for the download and once for the
        // fallback paths inside handleUpdateResult.
        return performFullUpdate(workDir, (authResponse.responseData as SignatureAuthResponse), internalVersion).let {
            handleUpdateResult(it, workDir, (authResponse.responseData as SignatureAuthResponse), initOnly = initOnly)
                .also {
                    workDir.deleteRecursively()
                }
        }
    }

    /**
     * Dispatches on the update result; allowFullUpdate limits the reload-failure fallback to one
     * extra full download, so a database that keeps failing to load cannot recurse forever.
     */
    internal suspend fun handleUpdateResult(
        result: IkarusUpdateResult,
        workDir: File,
        authResponseData: SignatureAuthResponse,
        allowFullUpdate: Boolean = true,
        initOnly: Boolean
    ): IkarusUpdateResult {
        return when (result) {
            is IkarusUpdateSuccess -> {
                // The target is the vdb path of the engine's saved init configuration, so the new
                // file replaces the database the engine actually loads.
                val vdbPath = IkarusEngine.getSavedInitConfig().vdb

                if (!initOnly) {
                    val vdbFile = File(vdbPath)
                    val backupFile = File("${vdbPath}.bak")
                    // The current database is copied to "<vdb>.bak" before being overwritten, so a
                    // failed reload can be rolled back.
                    vdbFile.copyTo(backupFile, true)
                    File(result.vdbPath).copyTo(vdbFile, true)

                    // A return value of 0 is treated as success; any other code triggers the
                    // rollback below.
                    val initResult = IkarusEngineWrapper.instance.reloadVdb()

                    if (initResult != 0L) {
                        // Restore the previous database before reporting the failure
                        backupFile.copyTo(vdbFile, true)
                        backupFile.delete()

                        // Reloads the restored backup so the engine is running on the previous
                        // database again; this second reload's result is not checked.
                        IkarusEngineWrapper.instance.reloadVdb()
                        Log.error(
                            Flow.SIGNATURES,
                            PatchManager::class.java,
                            "Unable to initialize engine with new database: $initResult"
                        )

                        if (allowFullUpdate) {
                            Log.debug(
                                Flow.SIGNATURES,
                                PatchManager::class.java,
                                "Trying to get new signatures by performing a full update"
                            )
                            // The retry passes allowFullUpdate = false and initOnly = false, so if
                            // the freshly downloaded full database also fails to reload, the
                            // nested call returns IkarusLoadFailed.
                            return performFullUpdate(workDir, authResponseData, null)
                                .let {
                                    handleUpdateResult(it, workDir, authResponseData, false, false)
                                }
                        } else {
                            return IkarusLoadFailed
                        }
                    } else {
                        backupFile.delete()
                    }
                } else {
                    // In init-only mode no backup is made: the file is copied straight over the
                    // vdb path and the engine is initialised with the saved config, returning
                    // IkarusFullUpdateFailed on a nonzero code.
                    File(result.vdbPath).copyTo(File(vdbPath), true)
                    val initResult = IkarusEngineWrapper.instance.init(IkarusEngine.getSavedInitConfig())
                    if(initResult != 0L) {
                        Log.error(
                            Flow.SCAN,
                            PatchManager::class.java,
                            "Engine init result code: $initResult"
                        )
                        return IkarusFullUpdateFailed
                    }
                }

                // Both keys must exist in the .ver properties and parse as Long, otherwise toLong
                // throws after the new database is already installed.
                val signatureVersion = result.signatureProperties.getProperty("InternalVersion").toLong()
                ikarusWrapperPreferences.internalVersion = signatureVersion
                val signatureDateSeconds = result.signatureProperties.getProperty("UnixTimeStamp").toLong()
                // UnixTimeStamp holds seconds while Date expects milliseconds, so 1700000000
                // becomes 1700000000000.
                ikarusWrapperPreferences.signatureCreationDate = Date(signatureDateSeconds * 1000)
                result
            }

            is IkarusFullUpdateFailed -> {
                Log.error(
                    Flow.SIGNATURES,
                    PatchManager::class.java,
                    "Full update failed, try again later"
                )
                result
            }

            is IkarusDiffUpdateFailed -> {
                Log.warn(
                    Flow.SIGNATURES,
                    PatchManager::class.java,
                    "Diff update exited with error, fallback to full update"
                )
                // A failed diff is replaced by a full download handled with the default
                // allowFullUpdate = true and the caller's initOnly flag.
                performFullUpdate(workDir, authResponseData, null)
                    .let {
                        handleUpdateResult(it, workDir, authResponseData, initOnly = initOnly)
                    }
            }
            else -> {
                // Any other result, such as IkarusAuthFailed or IkarusNoUpdate, is returned
                // unchanged without touching the engine.
                result
            }
        }
    }

    /**
     * Requests a complete database, optionally a specific version via requestedVersion, and
     * downloads and unpacks it into workDir; it only produces a result and never touches the live
     * database.
     */
    internal suspend fun performFullUpdate(workDir: File, authResponseData: SignatureAuthResponse, internalVersion: Long?): IkarusUpdateResult {

        val token = authResponseData.token
        val platform = if(isStaging) {
            SignatureDownloadLocation.GDATA
        } else {
            SignatureDownloadLocation.AKAMAI
        }

        val signatureInfoRequest = SignatureInfoRequest(
            internalVersion = null,
            requestedVersion = internalVersion,
            downloadLocation = platform
        )
        val signatureInfoResponse = downloadManager.signatureInfo(token, signatureInfoRequest)
        // Any failure of the info request is reported as IkarusAuthFailed, the same result as a
        // failed login.
        if (signatureInfoResponse.httpResponse != HttpStatusCode.OK || signatureInfoResponse.responseData == null) {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "Could not get signature info: ${signatureInfoResponse.httpResponse}"
            )
            return IkarusAuthFailed
        }

        val downloadedFiles = downloadManager.downloadFiles(workDir, signatureInfoResponse.responseData as SignatureInfoResponse)
        // A single non-200 download result aborts the whole update; the return leaves
        // performFullUpdate directly, not just the forEach lambda.
        downloadedFiles.forEach {
            if (it.httpResponse != HttpStatusCode.OK) {
                Log.error(
                    Flow.SIGNATURES,
                    PatchManager::class.java,
                    "One or more update files had a sha mismatch."
                )
                return IkarusFullUpdateFailed
            }
        }
        var archivedVdbFile: File? = null
        var signatureProperties: Properties? = null
        // Files are classified by extension; entries without a path are skipped, and if two
        // archives or two .ver files arrive, the last one processed wins.
        downloadedFiles.forEach { signatureResponse ->
            val filePath = signatureResponse.responseData as String? ?: return@forEach
            val downloadedFile = File(filePath)
            when {
                downloadedFile.name.endsWith(".zip") -> {
                    // unzipFile extracts the archive into workDir and the returned file is taken
                    // as the new database.
                    archivedVdbFile = downloadManager.unzipFile(workDir, downloadedFile)
                }

                downloadedFile.name.endsWith(".ver") -> {
                    signatureProperties = Properties().also { p ->
                        p.load(FileInputStream(downloadedFile))
                    }
                }

                downloadedFile.name.endsWith(".vdu") -> {
                    Log.warn(
                        Flow.SIGNATURES,
                        PatchManager::class.java,
                        "Got diff file in full update: ${downloadedFile.name}"
                    )
                }

                else -> {
                    Log.warn(
                        Flow.SIGNATURES,
                        PatchManager::class.java,
                        "Unknown file name / type: ${downloadedFile.name}"
                    )
                }
            }
        }

        // Success needs both a version file and an extracted database; if either is missing the
        // result is IkarusFullUpdateFailed.
        return signatureProperties?.let { s ->
            archivedVdbFile?.let { z ->
                IkarusUpdateSuccess(
                    signatureProperties = s,
                    vdbPath = z.absolutePath,
                    isPatch = false
                )
            }
        } ?: run {
            IkarusFullUpdateFailed
        }
    }

    /**
     * Reuses the file list from the incremental info response, downloads it, and applies every
     * .vdu patch in order to a copy of the live database.
     */
    internal suspend fun performDiffUpdate(workDir: File, signatureInfoResponseData: SignatureInfoResponse): IkarusUpdateResult {
        val patchedVdbFiles = downloadManager.downloadFiles(workDir, signatureInfoResponseData)

        // A bad download yields IkarusDiffUpdateFailed, which handleUpdateResult turns into a full
        // download.
        patchedVdbFiles.forEach {
            if (it.httpResponse != HttpStatusCode.OK) {
                Log.error(
                    Flow.SIGNATURES,
                    PatchManager::class.java,
                    "One or more patch files had a sha mismatch. Performing full update"
                )
                return IkarusDiffUpdateFailed
            }
        }
        // Patches are applied to a copy of the current database in the work dir
        val vdbFile = File(workDir, "android.vdb")
        // The live database is never patched in place, so a broken patch chain leaves the engine's
        // file untouched.
        File(IkarusEngine.getSavedInitConfig().vdb).copyTo(vdbFile, true)
        var diffUpdateFailed = false
        var signatureProperties: Properties? = null
        // Patch order is the string order of the downloaded file paths, so the file naming alone
        // decides which patch is applied first.
        val sortedFiles = patchedVdbFiles.filter {
            it.responseData != null
        }.sortedBy { it.responseData as String? }
        sortedFiles.forEach{ signatureResponse ->
            val filePath = signatureResponse.responseData as String? ?: return@forEach
            val downloadedFile = File(filePath)
            when {
                downloadedFile.name.endsWith(".zip") -> {
                    Log.warn(
                        Flow.SIGNATURES,
                        PatchManager::class.java,
                        "Got vdb archive file in full update: ${downloadedFile.name}"
                    )
                }

                downloadedFile.name.endsWith(".ver") -> {
                    signatureProperties = Properties().also { p ->
                        p.load(FileInputStream(downloadedFile))
                    }
                }

                downloadedFile.name.endsWith(".vdu") -> {
                    // After the first failed patch the remaining .vdu files are skipped, but the
                    // loop keeps going so a later .ver file is still read.
                    if (!diffUpdateFailed) {
                        diffUpdateFailed = !patchFile(vdbFile, downloadedFile)
                    } else {
                        Log.debug(
                            Flow.SIGNATURES,
                            PatchManager::class.java,
                            "Skipped patching of ${downloadedFile.name}"
                        )
                    }
                }

                else -> {
                    Log.warn(
                        Flow.SIGNATURES,
                        PatchManager::class.java,
                        "Unknown file name / type: ${downloadedFile.name}"
                    )
                }
            }
        }

        // A missing .ver file or any failed patch fails the whole diff; a list with a .ver file
        // but no .vdu files succeeds and points at the unmodified copy.
        return if (signatureProperties == null || diffUpdateFailed) {
            IkarusDiffUpdateFailed
        } else {
            IkarusUpdateSuccess(
                signatureProperties = signatureProperties!!,
                vdbPath = vdbFile.absolutePath,
                isPatch = true
            )
        }
    }

    /**
     * Applies one diff to vdbFile through a "<vdb>.new" temporary file and returns true only if
     * both inputs exist and the engine reports result 0.
     */
    internal suspend fun patchFile(vdbFile: File, diffFile: File): Boolean {
        val tmpVdbFile: File
        if (!vdbFile.exists()) {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "vdb copy in work dir does not exist"
            )
            return false
        } else if (!diffFile.exists()) {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "Diff file ${diffFile.name} does not exist"
            )
            return false
        } else {
            tmpVdbFile = File("${vdbFile.absolutePath}.new")
        }
        Log.debug(
            Flow.SIGNATURES,
            PatchManager::class.java,
            "Patching; ${diffFile.name}"
        )
        // Arguments are source database, output file and diff file, so the patch reads vdbFile and
        // writes a separate file.
        val patchResult = IkarusEngineWrapper.instance.applyPatch(vdbFile.absolutePath, tmpVdbFile.absolutePath, diffFile.absolutePath)
        Log.debug(
            Flow.SIGNATURES,
            PatchManager::class.java,
            "Patch completed with result $patchResult; ${diffFile.name}"
        )
        return if (patchResult == 0L) {
            // Copying the output back over vdbFile lets the next patch in the chain build on this
            // one; on failure vdbFile keeps its last successfully patched state.
            tmpVdbFile.copyTo(vdbFile, true)
            tmpVdbFile.delete()
            true
        } else {
            Log.error(
                Flow.SIGNATURES,
                PatchManager::class.java,
                "Patch was not successful: ${diffFile.name} with code $patchResult"
            )
            false
        }
    }

    companion object
}
