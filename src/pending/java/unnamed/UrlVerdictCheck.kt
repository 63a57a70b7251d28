package unnamed

class UrlVerdictCheck(private val restClient: UrlRepositoryImpl, private val verdictsCallback: (HashMap<String, UrlEntry>) -> Unit, private val urls: ArrayList<String>) {
    // Checks the keys of all urls and reports the verdicts to the callback
    fun run() {
        val keys = urls.map { restClient.urlKeyFactory.createKey(it) }
        // Keys keep the order of urls and are copied into an ArrayList<Any>.
        restClient.urlChecker.checkUrls(ArrayList<Any>().apply { addAll(keys) }, verdictsCallback)
    }
}
