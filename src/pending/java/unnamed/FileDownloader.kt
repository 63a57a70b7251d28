package unnamed

import java.io.File

class FileDownloader(
    private val client: BackendApiClient
) {
    /**
     * Files are fetched one after another, up to three tries each, so the list holds one result
     * per file in order, failures included.
     */
    suspend fun downloadFiles(
        outputDir: File,
        updateInfo: UpdateInfo
    ): List<ServiceResponse> {
        val results = mutableListOf<ServiceResponse>()
        for (downloadFile in updateInfo.files) {
            var tries = 0
            while (true) {
                val result = client.downloadFile(outputDir, updateInfo.source, downloadFile)
                tries++
                logInfo(
                    LogCategory.SIGNATURES,
                    FileDownloader::class.java,
                    "Download of file ${downloadFile.name} with result ${result.status} with try $tries"
                )
                // A result is kept once it succeeded or the third try is used up
                if (result.status == ResponseStatus.OK || tries >= 3) {
                    results += result
                    break
                }
            }
        }
        return results
    }
}
