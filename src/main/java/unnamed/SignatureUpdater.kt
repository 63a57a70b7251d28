/*
 * Updates the scan engine's signature database on the device by authenticating with the update
 * client, fetching update info, downloading files into a work directory under the app's files dir,
 * and installing the result. updateSignatures asks for changes since the stored internal version
 * and picks either an incremental path or a full path. The incremental path, applyDiffUpdate,
 * patches a copy of the live database with applyDiffPatch; the full path, applyFullUpdate, unpacks
 * archives. downloadSignatures always takes the full path. Both hand their UpdateResult to
 * handleUpdateResult, which swaps the database in, reloads or reinitializes the engine, falls back
 * to a full update on failure and records the version in shared preferences.
 */
package unnamed

import android.content.Context
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.ikaruswrapper.IkarusEngineWrapper
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.ikaruswrapper.updatemanager.SignatureAuthRequest
import de.melteza.ikaruswrapper.updatemanager.SignatureDownloadLocation
import de.melteza.ikaruswrapper.updatemanager.SignatureInfoResponse
import io.ktor.http.HttpStatusCode
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Collections
import java.util.Date
import java.util.Properties
import java.util.zip.ZipFile

/**
 * Holds no mutable state of its own: the live database path comes from the engine's saved init
 * config, and the last installed version lives in prefs under the internal-version key.
 * useOwnServer picks which SignatureDownloadLocation the info requests name.
 */
class SignatureUpdater(
    val context: Context,
    val service: FileDownloader,
    val prefs: IkarusWrapperPreferences,
    val useOwnServer: Boolean
) {

    /**
     * Acts only on DatabaseUpdate, UpdateFailed and DiffUpdateFailed; any other result is returned
     * unchanged. Recursion is bounded: a diff failure leads to one full update handled with
     * allowFullUpdate true, and a failed reload after that leads to one more full update handled
     * with allowFullUpdate false, which returns UpdateSkipped if the reload fails again.
     * applyFullUpdate never returns DiffUpdateFailed, so the diff branch cannot repeat.
     */
    suspend fun handleUpdateResult(updateResult: UpdateResult, file: File, auth: SignatureAuthResponse, allowFullUpdate: Boolean, reinitOnly: Boolean): UpdateResult {
        if (updateResult is DatabaseUpdate) {
            // The live database file is overwritten in place at this path, so the engine keeps
            // loading from the same location.
            val path = IkarusEngine.getSavedInitConfig().vdb
            if (!reinitOnly) {
                val oldDb = File(path)
                val backup = File(path + ".bak")
                // The .bak copy is taken before the new file is written over the live one, so a
                // rejected database can be put back.
                oldDb.copyTo(backup, true)
                File(updateResult.path).copyTo(oldDb, true)
                val result = IkarusEngineWrapper.instance.reloadVdb()
                // A reload code of 0 means the engine accepted the new database; any other value
                // is treated as failure and logged.
                when (result == 0L) {
                    true -> {
                        backup.delete()
                    }
                    false -> {
                        // Restore the previous database and load it again
                        backup.copyTo(oldDb, true)
                        backup.delete()
                        IkarusEngineWrapper.instance.reloadVdb()
                        logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Unable to initialize engine with new database: $result")
                        // With allowFullUpdate false, the restored old database stays active and
                        // the caller sees UpdateSkipped rather than UpdateFailed.
                        if (!allowFullUpdate) return UpdateSkipped
                        logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Trying to get new signatures by performing a full update")
                        // The retry passes null as version, the same as a first full download. Its
                        // result is handled with allowFullUpdate false, so a second rejection
                        // stops there.
                        val result = applyFullUpdate(file, auth, null)
                        return handleUpdateResult(result, file, auth, false, false)
                    }
                }
            } else {
                // Reinit mode makes no backup and starts the engine with init instead of
                // reloading, so a failure here returns UpdateFailed with no restore.
                File(updateResult.path).copyTo(File(path), true)
                // init is called with the same saved config whose vdb path was just overwritten.
                val code = IkarusEngineWrapper.instance.init(IkarusEngine.getSavedInitConfig())
                if (code != 0L) {
                    logError(LogCategory.SCAN, SignatureUpdater::class.java, "Engine init result code: $code")
                    return UpdateFailed
                }
            }
            // Reached only after a successful reload or init, so the stored version changes only
            // when the engine runs the new database.
            saveDatabaseVersion(updateResult)
            return updateResult
        }
        if (updateResult is UpdateFailed) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Full update failed, try again later")
            return updateResult
        }
        if (updateResult is DiffUpdateFailed) {
            logWarning(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Diff update exited with error, fallback to full update")
            // The full update reuses the same work directory and auth token, and files from the
            // failed diff attempt are still present in that directory.
            val result = applyFullUpdate(file, auth, null)
            return handleUpdateResult(result, file, auth, true, reinitOnly)
        }
        return updateResult
    }

    /**
     * Both paths are canonicalized first, resolving .. segments and symlinks, so an archive entry
     * named ../x is judged by where it would really land. Path.startsWith compares whole name
     * elements: with dir /w/zip, /w/zip/a.vdb is inside but /w/zipx/a.vdb is not.
     */
    private fun isInsideDirectory(dir: File, target: File): Boolean {
        val base = dir.canonicalFile.toPath()
        return target.canonicalFile.toPath().startsWith(base)
    }

    /**
     * Both properties must be present and numeric, or the conversion throws. InternalVersion is
     * written before UnixTimeStamp is read, so a bad timestamp still leaves the new version
     * stored. The stored internal version is what updateSignatures later sends when asking for
     * changes.
     */
    private fun saveDatabaseVersion(update: DatabaseUpdate) {
        val internalVersion = update.properties.getProperty("InternalVersion").toLong()
        prefs.sharedPreferences.edit().putLong("IKARUS_INTERNAL_VERSION", internalVersion).apply()
        val unixTime = update.properties.getProperty("UnixTimeStamp").toLong()
        // UnixTimeStamp is read as seconds and stored as milliseconds: 60 becomes 60000.
        val date = Date(unixTime * 1000L)
        prefs.sharedPreferences.edit().putLong("IKARUS_UNIX_CREATION_TIME", date.time).apply()
    }

    /**
     * Returns false without touching the database when either file is missing or the engine's
     * patch call returns non-zero.
     */
    suspend fun applyDiffPatch(database: File, diffFile: File): Boolean {
        if (!database.exists()) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "vdb copy in work dir does not exist")
            return false
        }
        if (!diffFile.exists()) {
            val name = diffFile.name
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Diff file $name does not exist")
            return false
        }
        // The engine writes the patched output to a separate .new file, so a failed patch leaves
        // the input database as it was. On success the output replaces the input, letting the next
        // patch build on it.
        val newDb = File(database.absolutePath + ".new")
        val name = diffFile.name
        logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Patching; $name")
        val code = IkarusEngineWrapper.instance.applyPatch(database.absolutePath, newDb.absolutePath, diffFile.absolutePath)
        logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Patch completed with result $code; $name")
        if (code != 0L) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Patch was not successful: $name with code $code")
            return false
        }
        newDb.copyTo(database, true)
        newDb.delete()
        return true
    }

    /**
     * Patches a copy of the live database in the work directory, never the live file itself;
     * handleUpdateResult installs the copy. Returns DiffUpdateFailed on any non-OK download, a
     * failed patch, or a missing .ver file.
     */
    suspend fun applyDiffUpdate(file: File, updateInfo: SignatureInfoResponse): UpdateResult {
        val downloads = service.downloadFiles(file, updateInfo)
        if (downloads.isNotEmpty()) {
            for (download in downloads) {
                if (download.status != HttpStatusCode.OK) {
                    logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "One or more patch files had a sha mismatch. Performing full update")
                    return DiffUpdateFailed
                }
            }
        }
        // android.vdb in the work directory is overwritten with a fresh copy of the live database
        // on each call.
        val workDb = File(file, "android.vdb")
        val registryPath = IkarusEngine.getSavedInitConfig().vdb
        File(registryPath).copyTo(workDb, true)
        var patchOk = true
        val list = ArrayList<ServiceResponse<String?>>()
        for (download in downloads) {
            if (download.payload != null) {
                list.add(download)
            }
        }
        var versionProps: Properties? = null
        // Sorting by path string fixes the patch order, which matters because each patch applies
        // to the output of the one before. The ordering is lexicographic, character by character.
        for (download in list.sortedBy { it.payload }) {
            val path = download.payload as String? ?: continue
            val patchFile = File(path)
            val name = patchFile.name
            if (name.endsWith(".zip")) {
                logWarning(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Got vdb archive file in full update: $name")
            } else if (name.endsWith(".ver")) {
                val properties = Properties()
                // If there are several .ver files, the last one in sort order wins.
                properties.load(FileInputStream(patchFile))
                versionProps = properties
            } else if (name.endsWith(".vdu")) {
                // Once a patch fails, the remaining patches are skipped
                if (patchOk) {
                    patchOk = applyDiffPatch(workDb, patchFile)
                } else {
                    logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Skipped patching of $name")
                }
            } else {
                logWarning(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Unknown file name / type: $name")
            }
        }
        val props = versionProps
        // Both a version file and an unbroken patch chain are needed; an empty download list also
        // gives DiffUpdateFailed.
        return if (props != null && patchOk) {
            DatabaseUpdate(props, workDb.absolutePath, true)
        } else {
            DiffUpdateFailed
        }
    }

    /**
     * version is forwarded in the request; both callers here pass null. Archives are extracted
     * into a zip subfolder of the work directory, and a .vdb found there plus a .ver file make a
     * DatabaseUpdate. Diff files are only logged.
     */
    suspend fun applyFullUpdate(file: File, auth: SignatureAuthResponse, version: Long?): UpdateResult {
        val token = auth.token
        val source = if (useOwnServer) { SignatureDownloadLocation.GDATA } else SignatureDownloadLocation.AKAMAI
        val request = SignatureInfoRequest(null, version, source)
        val response = service.client.requestSignatureInfo(token, request)
        val payload = response.payload
        // An info failure is reported as AuthFailure(true), distinct from the AuthFailure(false)
        // returned when authentication itself fails.
        if (response.status != HttpStatusCode.OK || payload == null) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Could not get signature info: ${response.status}")
            return AuthFailure(true)
        }
        val updateInfo = payload as SignatureInfoResponse
        val downloads = service.downloadFiles(file, updateInfo)
        if (downloads.isNotEmpty()) {
            for (item in downloads) {
                // Any non-OK download aborts before extraction, so no partial set of files is
                // used.
                if (item.status != HttpStatusCode.OK) {
                    logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "One or more update files had a sha mismatch.")
                    return UpdateFailed
                }
            }
        }
        var vdbFile: File? = null
        var versionProps: Properties? = null
        for (item in downloads) {
            val path = item.payload as String? ?: continue
            val downloadedFile = File(path)
            val name = downloadedFile.name
            if (name.endsWith(".zip")) {
                val zipDir = File(file, "zip")
                // mkdir creates only this one level and returns false if the folder already
                // exists, which happens on a retry within the same run.
                zipDir.mkdir()
                ZipFile(downloadedFile).use { zip ->
                    // Only a .vdb from the last extracted archive is used
                    vdbFile = null
                    for (entry in Collections.list(zip.entries())) {
                        val target = File(zipDir, entry.name)
                        // Entries that would resolve outside zipDir are skipped rather than
                        // written.
                        if (!isInsideDirectory(zipDir, target)) {
                            logWarning(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Skipped archive entry outside of extraction dir: ${entry.name}")
                            continue
                        }
                        zip.getInputStream(entry).use { inputStream ->
                            if (!entry.isDirectory) {
                                // Copies the entry in 4096-byte chunks until read returns -1,
                                // overwriting any existing file at target.
                                val stream = BufferedOutputStream(FileOutputStream(target))
                                val buffer = ByteArray(4096)
                                while (true) {
                                    val read = inputStream.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    stream.write(buffer, 0, read)
                                }
                                stream.close()
                                // The .vdb check looks at the extracted name, so a .vdb inside a
                                // nested folder of the archive also counts.
                                if (target.name.endsWith(".vdb")) {
                                    vdbFile = target
                                }
                            } else {
                                target.mkdir()
                            }
                        }
                    }
                }
            } else if (name.endsWith(".ver")) {
                val properties = Properties()
                properties.load(FileInputStream(downloadedFile))
                versionProps = properties
            } else if (name.endsWith(".vdu")) {
                logWarning(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Got diff file in full update: $name")
            } else {
                logWarning(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Unknown file name / type: $name")
            }
        }
        val props = versionProps
        val vdb = vdbFile
        // Without a .ver file or an extracted .vdb, the whole update is reported as UpdateFailed.
        return if (props != null && vdb != null) {
            DatabaseUpdate(props, vdb.absolutePath, false)
        } else {
            UpdateFailed
        }
    }

    /**
     * Always performs a full download regardless of the stored version. reinitOnly is passed
     * through so the engine can be started with init instead of reloaded.
     */
    suspend fun downloadSignatures(username: String, password: String, reinitOnly: Boolean): UpdateResult {
        val authResponse = service.client.authenticate(SignatureAuthRequest(username, password))
        val payload = authResponse.payload
        if (authResponse.status != HttpStatusCode.OK || payload == null) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Could not get auth data: ${authResponse.status}")
            return AuthFailure(false)
        }
        // The work directory lives under the app's files dir and is shared by every step of this
        // run.
        val file = File(context.filesDir.toString() + "/signatureUpdate")
        file.mkdir()
        logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Performing full update")
        val auth = payload as SignatureAuthResponse
        val updateResult = applyFullUpdate(file, auth, null)
        val finalResult = handleUpdateResult(updateResult, file, auth, true, reinitOnly)
        // The directory is removed after the result is handled, so downloaded and extracted files
        // do not linger between runs.
        file.deleteRecursively()
        return finalResult
    }

    /**
     * Authenticates, asks for updates newer than the stored internal version, and chooses a diff
     * or full update. The result then goes to handleUpdateResult with allowFullUpdate true and
     * reinitOnly false.
     */
    suspend fun updateSignatures(username: String, password: String): UpdateResult {
        val secret = service.client
        val authResponse = secret.authenticate(SignatureAuthRequest(username, password))
        if (authResponse.status != HttpStatusCode.OK || authResponse.payload == null) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Could not get auth data: ${authResponse.status}")
            return AuthFailure(false)
        }
        val token = (authResponse.payload as SignatureAuthResponse).token
        val source = if (useOwnServer) { SignatureDownloadLocation.GDATA } else SignatureDownloadLocation.AKAMAI
        // 0 is sent when no version has been stored yet.
        val internalVersion = prefs.sharedPreferences.getLong("IKARUS_INTERNAL_VERSION", 0L)
        val request = SignatureInfoRequest(internalVersion, null, source)
        val infoResponse = secret.requestSignatureInfo(token, request)
        val status = infoResponse.status
        val payload = infoResponse.payload
        // NoContent is checked before the general status test, so an empty answer is reported as
        // NoUpdateAvailable rather than as a failure.
        if (status == HttpStatusCode.NoContent) {
            logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "No signature updates found")
            return NoUpdateAvailable
        }
        if (status != HttpStatusCode.OK || payload == null) {
            logError(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Could not get signature info: $status")
            return AuthFailure(true)
        }
        val file = File(context.filesDir.toString() + "/signatureUpdate")
        file.mkdir()
        val updateInfo = payload as SignatureInfoResponse
        val updateResult: UpdateResult
        // Without an incremental update or with too many diff files, download the whole database
        if (!updateInfo.isDiffUpdate || updateInfo.files.size - 1 > 12) {
            logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Performing full update")
            val authData = authResponse.payload as SignatureAuthResponse
            updateResult = applyFullUpdate(file, authData, null)
        } else {
            logDebug(LogCategory.SIGNATURES, SignatureUpdater::class.java, "Performing diff update")
            updateResult = applyDiffUpdate(file, updateInfo)
        }
        val auth = authResponse.payload as SignatureAuthResponse
        val finalResult = handleUpdateResult(updateResult, file, auth, true, false)
        file.deleteRecursively()
        return finalResult
    }

}
