package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import de.melteza.antiphishing.UrlRepository
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import java.util.Collections
import kotlinx.coroutines.coroutineScope

/**
 * What the web protection service does with a browser's accessibility event: it reads the URL the
 * browser shows, asks the URL cloud ([location]) for its verdicts and interrupts a phishing page
 * (WebProtectionAccessibilityCoroutine.kt). Other files name this class ProtectionController.
 *
 * @property retryPolicy the URLs of the page checked last, which are not checked again
 * @property lifecycle the account store, whose licence state the service asks before each event
 */
class WebProtectionInteractor(
    val eventFilter: EventFilter,
    val location: UrlRepository,
    val retryPolicy: UrlWhitelist,
    val context: Context,
    val lifecycle: SecurePreferences,
) {
    /**
     * URLs on their way to the cloud; an event that shows only these is dropped. Events are
     * handled on several threads at once, and the results clear it on the main thread.
     */
    val reportedUrls: MutableSet<String> = Collections.synchronizedSet(HashSet())

    suspend fun handleEvent(event: AccessibilityEvent) = coroutineScope {
        onAccessibilityEvent(this, event)
    }
}
