/*
 * Reads the address-field URL from an accessibility event's source node, drops URLs that are
 * already reported or whitelisted, and passes the rest to location.checkUrls. The finder is picked
 * by matching the node's package name against the BrowserApp entries. onUrlCheckResult handles
 * each verdict: a phishing verdict opens InterruptionDialogActivity and may broadcast a report.
 * reportedUrls and retryPolicy.whitelist persist across events and decide what is checked again.
 */
package unnamed

import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import androidx.preference.PreferenceManager
import de.melteza.antiphishing.UrlVerdicts
import de.melteza.mobilesecurity.R
import de.melteza.webprotection.protection.service.InterruptionDialogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun WebProtectionInteractor.onAccessibilityEvent(scope: CoroutineScope, event: AccessibilityEvent) {
    val node = event.source
    val urls = HashSet<String>()
    // If there is no source node or refresh() fails, urls stays empty and the early return below
    // ends the call.
    if (node != null && node.refresh()) {
        val browser = node.packageName?.let { pn -> BrowserApp.entries.firstOrNull { it.packageName == pn.toString() } }
        // Known browsers get their own URL field lookup, everything else the generic one
        val finder: UrlNodeFinder = when (browser) {
            BrowserApp.BRAVE -> UrlFieldFinder(0)
            BrowserApp.CHROME -> UrlFieldFinder(1)
            BrowserApp.FIREFOX -> UrlFieldFinder(3)
            BrowserApp.OPERA -> UrlFieldFinder(4)
            BrowserApp.EDGE -> UrlFieldFinder(2)
            null -> UrlNodeFinder()
        }
        val urlFieldNode = finder.findFirstLabeledUrlNode(node)
        urlFieldNode?.let {
            val isReady = finder.isCollapsedSelection(urlFieldNode)
            logDebug(LogCategory.WEB_PROTECTION, EventFilter::class.java, "Found node IsUrlFieldReadyToCheck: $isReady")
        }
        if (urlFieldNode != null && finder.isCollapsedSelection(urlFieldNode)) {
            EventFilter.extractUrl(urlFieldNode, true)?.takeIf { it.isNotEmpty() }?.let { uri ->
                urls.add(uri)
                logDebug(LogCategory.WEB_PROTECTION, EventFilter::class.java, "URL: $uri")
            }
            EventFilter.extractUrl(urlFieldNode, false)?.takeIf { it.isNotEmpty() }?.let { uri ->
                urls.add(uri)
            }
        }
    }

    // Returns when every URL was already reported since the last result callback. For example,
    // reported {a} with new {a} stops here, while new {a, b} goes on.
    if (reportedUrls.containsAll(urls) || urls.isEmpty()) return

    reportedUrls.addAll(urls)

    val urlsToCheck = urls.filter { url ->
        url !in retryPolicy.whitelist
    }.toHashSet()

    if (urlsToCheck.isEmpty()) return

    // The URLs are already in reportedUrls at this point, so a null package name still marks them
    // as reported.
    val packageName = event.packageName ?: run {
        logError(LogCategory.WEB_PROTECTION, scope.javaClass, "Event packageName is null")
        return
    }
    // The whitelist becomes this event's full URL set. So after {a} is checked and a result clears
    // reportedUrls, a later {a} is filtered out above.
    val whitelist = retryPolicy.whitelist
    if (urls.isNotEmpty()) {
        whitelist.clear()
        whitelist.addAll(urls)
    }
    location.checkUrls(ArrayList(urlsToCheck), onUrlCheckResult(packageName))
}

/**
 * Launches one main-thread coroutine per verdict. Each coroutine clears reportedUrls whatever the
 * verdict, so any result reopens deduplication for later events.
 */
private fun WebProtectionInteractor.onUrlCheckResult(packageName: CharSequence): (Map<String, UrlVerdicts>) -> Unit = { callbackMap ->
        callbackMap.forEach { (key, value) ->
            CoroutineScope(Dispatchers.Main).launch {
                val origin = packageName.toString()
                if (value.isPhishing) {
                    val intent = Intent(context, InterruptionDialogActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("PACKAGE_ORIGIN", origin)
                        putExtra("URL", key)
                    }
                    val applicationContext = context.applicationContext
                    // The broadcast is limited to this app's package and goes out only if the
                    // participation preference is true; the dialog opens regardless.
                    if (PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean(
                            applicationContext.getString(R.string.WEB_PROTECTION_AGREED_TO_REPORT_PARTICIPATION),
                            false)) {
                        applicationContext.sendBroadcast(Intent().apply {
                            action = "SEND_COMMON_REPORT_ACTION"
                            setPackage(applicationContext.packageName)
                            putExtra("PHISHING_SITE_BLOCKED_DATA", key)
                        })
                    }
                    context.startActivity(intent)
                }
                reportedUrls.clear()
            }
        }
    }
