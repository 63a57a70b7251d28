/*
 * Runs a signature update through the repository. auth and signatureInfo pass their requests
 * straight to it, downloadFiles fetches every file listed in an info response, and unzipFile
 * extracts a downloaded archive. Each file download is tried at most three times in total,
 * stopping early once the repository reports HTTP 200. One result per listed file is returned, in
 * list order, and failures are included. Extraction writes into a "zip" folder under the work
 * directory and returns the .vdb file it finds, or null if there is none.
 */
package de.melteza.ikaruswrapper.signatureUpdate

import de.melteza.ikaruswrapper.updatemanager.SignatureAuthRequest
import de.melteza.ikaruswrapper.updatemanager.SignatureAuthResponse
import de.melteza.ikaruswrapper.updatemanager.SignatureInfoRequest
import de.melteza.ikaruswrapper.updatemanager.SignatureInfoResponse
import de.melteza.ikaruswrapper.updatemanager.SignatureResponse
import de.melteza.ikaruswrapper.updatemanager.SignatureUpdateRepository
import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log
import io.ktor.http.HttpStatusCode
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.zip.ZipFile

internal class DownloadManager(
    private val signatureUpdateRepository: SignatureUpdateRepository,
) {

    internal suspend fun auth(
        signatureAuthRequest: SignatureAuthRequest,
    ): SignatureResponse<SignatureAuthResponse> {
        return signatureUpdateRepository.auth(signatureAuthRequest)
    }

    internal suspend fun signatureInfo(
        rquestPath: String,
        signatureInfoRequest: SignatureInfoRequest,
    ): SignatureResponse<SignatureInfoResponse> {
        return signatureUpdateRepository.signatureInfo(rquestPath, signatureInfoRequest)
    }

    internal suspend fun downloadFiles(
        dest: File,
        signatureInfoResponse: SignatureInfoResponse,
    ): List<SignatureResponse<String>> {
        val downloadResults = mutableListOf<SignatureResponse<String>>()
        signatureInfoResponse.files.forEach { downloadFileEntry ->
            var trys = 0
            var signatureResponse: SignatureResponse<String>
            // The do-while makes at least one attempt. For example, statuses 500, 500, 500 stop
            // after the third try, while 500 then 200 stops after the second.
            do {
                trys++
                signatureResponse =
                    signatureUpdateRepository.downloadFile(
                        dest,
                        signatureInfoResponse.downloadUrl,
                        downloadFileEntry,
                    )
                Log.info(Flow.SIGNATURES, DownloadManager::class.java, "Download of file ${downloadFileEntry.fileName} with result ${signatureResponse.httpResponse.toString()} with try ${trys}")
            } while (signatureResponse.httpResponse != HttpStatusCode.OK && trys < 3)
            // Only the response from the last attempt is kept for this file.
            downloadResults.add(signatureResponse)
        }
        return downloadResults.toList()
    }

    internal fun unzipFile(workDir: File, zipFile: File): File? {
        var vdbFile: File? = null
        val zipOutput = File(workDir, "zip")
        // The result of mkdir is ignored, so an existing folder is reused and files of the same
        // name are overwritten.
        zipOutput.mkdir()
        ZipFile(zipFile).use { zip ->
            Collections.list(zip.entries()).forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val trg = File(zipOutput, entry.name)
                    // Skip entries that would resolve outside the extraction directory
                    if (!trg.canonicalPath.startsWith(zipOutput.canonicalPath + File.separator)) {
                        // This label exits only the use block for the current entry, so the loop
                        // goes on with the next entry.
                        return@use
                    }
                    if (!entry.isDirectory) {
                        extractFile(input, trg)
                        if (trg.name.endsWith(".vdb")) {
                            // If the archive holds several .vdb entries, the last one in entry
                            // order is returned.
                            vdbFile = trg
                        }
                    } else {
                        trg.mkdir()
                    }
                }
            }
        }
        return vdbFile
    }

    private fun extractFile(ips: InputStream, targetPath: File) {
        // SentryFileOutputStream wraps the file stream so that Sentry can record the write.
        var bos =
            BufferedOutputStream(SentryFileOutputStream.Factory.create(FileOutputStream(targetPath), targetPath))
        var readCount: Int
        val buffer = ByteArray(1024 * 4)
        // Copies the data in 4 KiB chunks until read returns -1 at the end of the entry.
        while (ips.read(buffer).also { readCount = it } != -1) {
            bos.write(buffer, 0, readCount)
        }
        // Only the output is closed here, because the caller's use block closes the input stream.
        bos.close()
    }

    companion object

}
