package unnamed

import java.util.Collections

/**
 * The URLs of the page web protection checked last (WebProtectionInteractor.retryPolicy): they are
 * not sent to the cloud again until the browser shows another page. Other files name this holder
 * RetryPolicy (kind 19).
 */
class UrlWhitelist {
    val whitelist: MutableSet<String> = Collections.synchronizedSet(HashSet())
}
