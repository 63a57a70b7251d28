/*
 * Forwards accessibility events to a WebProtectionInteractor, but only when a set of conditions
 * holds. The interactor is built in onCreate from an event filter, a URL repository for the device
 * locale's server region, a URL whitelist, this service and the shared SecurePreferences.
 * onAccessibilityEvent passes an event on only if all of these are true: protection is enabled, a
 * network is active, the Wi-Fi-only setting does not rule out the current network, and the
 * interactor's lifecycle is REGISTERED. Passed events are copied and handled on an IO coroutine.
 */
package de.melteza.webprotection.protection.service

import de.melteza.mobilesecurity.R
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.net.ConnectivityManager
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import de.melteza.antiphishing.ServerRegion
import de.melteza.antiphishing.UrlRepository
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.webprotection.WebProtectionPreferences
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EventFilter
import unnamed.LogCategory
import unnamed.UrlWhitelist
import unnamed.WebProtectionInteractor
import unnamed.logDebug

class WebProtectionService : AccessibilityService() {

    companion object {
        /**
         * Both flags are standard accessibility flags. One asks for views not marked important for
         * accessibility; the other asks for view resource ids in the reported nodes.
         */
        private const val DEFAULT_FLAGS =
            AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS or
                    AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
    }

    private var protectionController: WebProtectionInteractor? = null
    private val settings by lazy { WebProtectionPreferences(this) }

    override fun onServiceConnected() {
        val config = serviceInfo
        // The flags are OR-ed in, so any flags already set on the service info are kept.
        config.flags = config.flags or DEFAULT_FLAGS
        // The info is assigned back because changes to the fetched object only take effect through
        // the serviceInfo setter.
        serviceInfo = config
    }

    override fun onCreate() {
        super.onCreate()
        val eventFilter = EventFilter()
        // The server region is chosen from the device's default locale.
        val serverRegion = ServerRegion.forLocale(Locale.getDefault())
        val urlRepository = UrlRepository.getInstance(this.filesDir, serverRegion, false)
        // Shared repository instance, created on first use
        var appControlRepository = SecurePreferences.instance
        // Reuses the process-wide instance if one exists; otherwise it creates one and publishes
        // it for other users of SecurePreferences.
        if (appControlRepository == null) {
            appControlRepository = SecurePreferences(this)
            SecurePreferences.instance = appControlRepository
        }

        val urlWhitelist = UrlWhitelist()
        // If onCreate has not run, the controller stays null, and onAccessibilityEvent then skips
        // its hand-off.
        protectionController = WebProtectionInteractor(
            eventFilter,
            urlRepository,
            urlWhitelist,
            this,
            appControlRepository
        )
        logDebug(
            LogCategory.WEB_PROTECTION, WebProtectionService::class.java,
            "AccessibilityService created"
        )
    }

    override fun onInterrupt() {
        logDebug(
            LogCategory.WEB_PROTECTION, WebProtectionService::class.java,
            "AccessibilityService interrupted"
        )
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (settings.isEnabled()) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetwork != null) {
                val skipMeteredKey = settings.context.getString(R.string.preference_key_web_protection_wifi_only)
                // Passes when the Wi-Fi-only preference is off, or when the active network is not
                // metered. For example, with the preference on and a metered mobile network, the
                // event is dropped. With the preference on and unmetered Wi-Fi, it goes through.
                if ((!settings.preferences.getBoolean(skipMeteredKey, false)
                            || !connectivityManager.isActiveNetworkMetered)
                    && event != null) {

                    // The event is copied so the coroutine works on its own instance rather than
                    // the one passed to this callback. From API 33 the copy constructor does this;
                    // older versions use the deprecated obtain.
                    val clonedEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        AccessibilityEvent(event)
                    } else {
                        @Suppress("DEPRECATION")
                        AccessibilityEvent.obtain(event)
                    }

                    protectionController?.let {
                        // Events are handled only while the interactor's lifecycle reports
                        // AccountState.REGISTERED.
                        if (it.lifecycle.lifecycleState == AccountState.REGISTERED) {
                            // Each event gets a new scope on Dispatchers.IO, so the callback
                            // returns at once. The launched work is not tied to the service's
                            // lifecycle.
                            CoroutineScope(Dispatchers.IO).launch {
                                it.handleEvent(clonedEvent)
                            }
                        }
                    }
                }
            }
        }
    }
}
