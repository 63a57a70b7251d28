/*
 * Asks the repository's client to check one URL, keyed through UrlKeyFactory, and passes the
 * verdict on only if one comes back.
 */
package unnamed

suspend fun checkUrlCoroutine(repository: UrlRepositoryImpl, url: String, verdictsCallback: (UrlEntry) -> Unit) {
    val urls = Storage.arrayListOf(UrlKeyFactory.keyFor(url))
    repository.client.checkUrls(urls) { verdicts: HashMap<String, UrlEntry> ->
        val verdict = verdicts[url]
        if (verdict != null) {
            verdictsCallback(verdict)
        }
    }
}
