package unnamed

/**
 * One row of the web protection screen's browser list: a supported browser, its installed version
 * ("" when it is not installed) and its store page.
 */
data class BrowserEntry(
    val name: String,
    val version: String,
    val icon: Int,
    val playStore: String,
    val installed: Boolean,
)
