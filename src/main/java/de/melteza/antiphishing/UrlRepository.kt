package de.melteza.antiphishing

import de.melteza.antiphishing.data.connection.UrlCloudFactory
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Main access to interact with the url check
 */
interface UrlRepository {
    /**
     * Check if a single url is classified as phishing
     */
    fun checkUrl(url: String, verdictsCallback: (UrlVerdicts) -> Unit)

    /**
     * Check if multiple urls are classified as phishing
     */
    fun checkUrls(urls: ArrayList<String>, verdictsCallback: (HashMap<String, UrlVerdicts>) -> Unit)

    companion object {
        // Each call builds a new cloud connection and repository. Both caches stay off unless
        // requested.
        fun getInstance(cacheDir: File, serverRegion: ServerRegion, isClientSideCacheEnabled: Boolean = false,
                        isServerSideCacheEnabled: Boolean = false): UrlRepository {
            val urlCloud = UrlCloudFactory(UrlCloudFactory.Builder()).createWith(cacheDir, serverRegion,
                isClientSideCacheEnabled, isServerSideCacheEnabled)
            // Every instance gets its own UrlShortener, which both check methods apply before any
            // url reaches the cloud.
            return UrlRepositoryImpl(urlCloud, UrlShortener())
        }
    }
}
