package unnamed

import android.location.Location
import android.location.LocationListener

/** Hands the one update of LocationHelper.requestLocation to its success callback. */
class SingleUpdateListener(private val callbacks: LocationCallbackPair) : LocationListener {
    override fun onLocationChanged(location: Location) {
        logDebug(LogCategory.LOCATE, SingleUpdateListener::class.java, "Location update received.")
        callbacks.onSuccess.invoke(location)
    }

    /** A provider switched off before its update came means no update will come. */
    override fun onProviderDisabled(provider: String) {
        logWarning(LogCategory.LOCATE, SingleUpdateListener::class.java, "Provider $provider disabled, no location.")
        callbacks.onError.invoke()
    }
}
