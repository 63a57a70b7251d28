package de.melteza.antiphishing

import de.melteza.antiphishing.data.connection.UrlCloud
import java.net.MalformedURLException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UrlRepositoryImpl(
    private val urlCloud: UrlCloud,
    private val urlShortener: UrlShortener,
    private val contextProvider: CoroutineContextProvider = CoroutineContextProvider()
) : UrlRepository {

    /**
     * Check if a single URl is classified as phishing.
     *
     * This function launches a coroutine in the IO thread
     *
     * @param url The url to check
     * @param verdictsCallback Callback with all [UrlVerdicts] that are returned for this url
     */
    override fun checkUrl(url: String, verdictsCallback: (UrlVerdicts) -> Unit) {
        // Launch coroutine in IO thread to check one url
        GlobalScope.launch(contextProvider.getIO()) {
            // A url that does not parse is not asked for, and gets no callback either.
            val shortened = try { urlShortener.shorten(url) } catch (e: MalformedURLException) { return@launch }
            urlCloud.getVerdicts(arrayListOf(shortened)) {
                // The callback fires only when the result map holds an entry keyed by the shortened
                // url. With no such entry it is never called.
                it[shortened]?.let { verdict: UrlVerdicts ->
                    verdictsCallback(verdict)
                }
            }
        }
    }

    /**
     * Check an array of Url s which might be phishing
     *
     * This function launches a coroutine in the IO thread
     *
     * @param urls Array of URLS which might be phishing
     * @param verdictsCallback Callback with the [UrlVerdicts] for each url
     */
    override fun checkUrls(
        urls: ArrayList<String>,
        verdictsCallback: (HashMap<String, UrlVerdicts>) -> Unit
    ) {
        // Launch coroutine in IO thread
        GlobalScope.launch(contextProvider.getIO()) {
            // Shorten every url
            val shortems: ArrayList<String> = ArrayList();
            // Shortened urls keep the input order, duplicates included. An empty list still
            // reaches getVerdicts.
            urls.forEach {
                shortems.add(urlShortener.shorten(it))
            }

            // The result map goes to the caller unchanged, keyed as urlCloud returns it.
            urlCloud.getVerdicts(shortems, verdictsCallback)
        }
    }
}
