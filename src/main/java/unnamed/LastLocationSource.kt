package unnamed

import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import java.util.concurrent.Executor

/**
 * The location providers' fixes: the location case of the R8-merged MultiTypeHolder (its
 * LocationManager target), split out with LocationHelper.
 */
class LastLocationSource(
    private val locationManager: LocationManager,
    private val sdkVersion: SdkVersion = ResourceProvider()
) {
    /**
     * Asks the enabled providers in the order fused (API 31 and later), gps, network for a current
     * fix; a provider that answers none passes on to the next, and when none is left onError runs.
     * Other enabled providers are never tried.
     */
    @Throws(SecurityException::class)
    fun requestLocation(executor: Executor, callbacks: LocationCallbackPair) {
        val providers = locationManager.getProviders(true)
        val candidates = ArrayList<String>()
        if (providers.isEmpty()) {
            logWarning(LogCategory.LOCATE, LastLocationSource::class.java, "Could not get any location provider.")
        } else {
            if (sdkVersion.getSdkVersion() >= 31 && providers.contains(LocationManager.FUSED_PROVIDER)) {
                candidates.add(LocationManager.FUSED_PROVIDER)
            }
            if (providers.contains(LocationManager.GPS_PROVIDER)) candidates.add(LocationManager.GPS_PROVIDER)
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) candidates.add(LocationManager.NETWORK_PROVIDER)
        }
        if (candidates.isEmpty()) {
            logWarning(LogCategory.LOCATE, LastLocationSource::class.java, "No provider available. Can't locate.")
            callbacks.onError.invoke()
        } else {
            requestLocationFrom(executor, candidates, callbacks)
        }
    }

    private fun requestLocationFrom(executor: Executor, candidates: List<String>, callbacks: LocationCallbackPair) {
        val provider = candidates.first()
        val remaining = candidates.drop(1)
        logInfo(LogCategory.LOCATE, LastLocationSource::class.java, "Using $provider provider to determine location.")
        LocationManagerCompat.getCurrentLocation(locationManager, provider, null, executor) { location: Location? ->
            when {
                location != null -> callbacks.onSuccess.invoke(location)
                remaining.isNotEmpty() -> requestLocationFrom(executor, remaining, callbacks)
                else -> {
                    logWarning(LogCategory.LOCATE, LastLocationSource::class.java, "No provider gave a location.")
                    callbacks.onError.invoke()
                }
            }
        }
    }

    /**
     * The newest last-known fix across all providers, enabled or not; on equal times the earlier
     * provider's fix is kept. Null when no provider has one.
     */
    @Throws(SecurityException::class)
    fun getLastKnownLocation(): Location? {
        var best: Location? = null
        for (provider in locationManager.allProviders) {
            val location = locationManager.getLastKnownLocation(provider) ?: continue
            if (best == null || best.time < location.time) best = location
        }
        return best
    }
}
