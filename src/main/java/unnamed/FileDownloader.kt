/*
 * Downloads every file listed in a signature update response, one after another, through the
 * backend client. Each file is retried until it returns HTTP 200 or has been tried three times.
 * Exactly one result is kept per file, in list order, whether or not its last try succeeded.
 */
package unnamed

import de.melteza.ikaruswrapper.updatemanager.SignatureInfoResponse
import io.ktor.http.HttpStatusCode
import java.io.File

class FileDownloader(
    val client: BackendApiClient
) {
    suspend fun downloadFiles(
        outputDir: File,
        updateInfo: SignatureInfoResponse
    ): List<ServiceResponse<String?>> {
        val results = mutableListOf<ServiceResponse<String?>>()
        for (downloadFile in updateInfo.files) {
            // The counter starts again for each file, so every file gets its own three tries.
            var tries = 0
            while (true) {
                val result = client.downloadFile(outputDir, updateInfo.downloadUrl, downloadFile)
                tries++
                logInfo(
                    LogCategory.SIGNATURES,
                    FileDownloader::class.java,
                    "Download of file ${downloadFile.fileName} with result ${result.status} with try $tries"
                )
                // A result is kept once it succeeded or the third try is used up
                if (result.status == HttpStatusCode.OK || tries >= 3) {
                    results += result
                    break
                }
            }
        }
        return results
    }
}
