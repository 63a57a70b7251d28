/*
 * Wraps a Matomo analytics Tracker that is either absent or built for the LIVE environment, and
 * turns TrackingEvent values into tracked events. The constructor sets tracker to null when
 * disableTracker is true. Otherwise it builds a tracker from the LIVE endpoint and site id.
 * trackEvent drops events silently when there is no tracker or trackingEnabled is false. Otherwise
 * it fills a TrackMe, tracks it and dispatches at once unless the user opted out.
 */
package unnamed

import android.content.Context
import org.matomo.sdk.Matomo
import org.matomo.sdk.QueryParams
import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

class MatomoTrackerWrapper(val context: Context,disableTracker: Boolean, val trackingEnabled: Boolean) {
    /**
     * Exposed as a plain field for Java callers, and null whenever disableTracker was true, so
     * every use needs a null check.
     */
    @JvmField
    val tracker: Tracker?
    init {
        logDebug(LogCategory.LOGGING, MatomoTrackerWrapper::class.java, "Initialized MatomoTracker.")


        if(disableTracker){
            tracker = null
            logDebug(LogCategory.CORE, MatomoTrackerWrapper::class.java, "No MT tracker gets created")
        } else {
            //Analyze traffic live
            val environment = TrackerEnvironment.LIVE
            val config = TrackerBuilder.createDefault(environment.url, environment.siteId)
            val matomo = Matomo.getInstance(context)
            // Without an explicit base URL the app's package name is used
            if (config.applicationBaseUrl == null) {
                // The package name becomes the host of an https URL with a trailing slash.
                config.applicationBaseUrl = "https://${matomo.context.packageName}/"
            }
            tracker = config.build(matomo)
        }
    }

    fun trackEvent(e: TrackingEvent, name: String?, value: Float?) {
        logDebug(LogCategory.LOGGING, MatomoTrackerWrapper::class.java, "Tracked event.")
        // The debug log above runs even when this check drops the event.
        if(tracker != null && trackingEnabled) {
            val event = TrackMe()
            event.set(QueryParams.URL_PATH, null)
            event.set(QueryParams.EVENT_CATEGORY, e.category)
            event.set(QueryParams.EVENT_ACTION, e.action)
            event.set(QueryParams.EVENT_NAME, name)

            // A non-null value is sent as its Float text, so 1.5f is sent as "1.5". Without a
            // value, EVENT_VALUE stays unset.
            if(value != null) {
                synchronized(event) {
                    event.set(QueryParams.EVENT_VALUE, value.toString())
                }
            }
            tracker.track(event)

            // Send queued events right away unless tracking is opted out
            if (!tracker.isOptOut) {
                tracker.dispatch()
            }
        }
    }


    /**
     * Each entry pairs a tracking endpoint with the site id passed to
     * TrackerBuilder.createDefault.
     */
    enum class TrackerEnvironment(val url: String, val siteId: Int) {
        LIVE("https://mt.analytics.example/matomo.php", 2),
        STAGING("https://mt-test.analytics.example/matomo.php", 2)
    }

    /**
     * category and action become EVENT_CATEGORY and EVENT_ACTION in trackEvent.
     */
    enum class TrackingEvent(val category: String, val action: String) {
        SIGNATURE_WIFI_ONLY_SETTING("Setting-Changed", "Signature-Wifi-Only-Setting"),
        PURCHASE_PLAY_STORE_LICENSE_WITH_MULTI_DEVICE_ACCOUNT("Purchase Dialog", "Renew with multi device license"),
        SIGNATURE_UPDATE("Signature Update", "Downloading new signatures"),
    }

}
