package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import java.net.MalformedURLException
import java.net.URL

/**
 * Reads the address a browser's URL field shows (WebProtectionAccessibilityCoroutine.kt).
 */
class EventFilter {

    companion object {
        /**
         * The field's text as a URL the cloud can check. Browsers show an address without its
         * scheme ("example.com/login"): such text gets "https://" when [secure] is true and
         * "http://" otherwise; text that names http or https itself is taken as it is. Null when
         * the field holds no address: no text, text with white space (a search being typed),
         * another scheme, or no valid URL.
         */
        fun extractUrl(node: AccessibilityNodeInfo, secure: Boolean): String? {
            val text = node.text?.toString()?.trim() ?: return null
            if (text.isEmpty() || text.any { it.isWhitespace() }) {
                return null
            }
            val url = if (Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(text)) text else (if (secure) "https://" else "http://") + text
            return try {
                val protocol = URL(url).protocol
                if (protocol == "http" || protocol == "https") url else null
            } catch (e: MalformedURLException) {
                null
            }
        }
    }
}
