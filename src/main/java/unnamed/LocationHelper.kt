package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import de.melteza.antitheft.preferences.AntiTheftPreferences
import java.util.concurrent.Executor

/**
 * Anti-theft's location requests: the location case of the R8-merged LocationProvider (its
 * AntiTheftPreferences and LocationManager targets), split out so that the locate paths build
 * without the merged class. Each request ends in exactly one of onSuccess or onError. Without the
 * location permission the locate features are switched off.
 */
class LocationHelper(
    @JvmField val deviceCapabilities: AntiTheftPreferences,
    @JvmField val locationManager: LocationManager
) {
    /** The providers' fixes: the newest last-known one, or a current one. */
    @JvmField
    val locationSource = LastLocationSource(locationManager)

    /** One network update, delivered on looper (null: the calling thread's); used before API 30. */
    fun requestLocation(looper: Looper?, onSuccess: (Location) -> Unit, onError: () -> Unit) {
        try {
            logDebug(LogCategory.LOCATE, LocationHelper::class.java, "Requesting current location.")
            @Suppress("DEPRECATION")
            locationManager.requestSingleUpdate(
                LocationManager.NETWORK_PROVIDER,
                SingleUpdateListener(LocationCallbackPair(onError, onSuccess)),
                looper
            )
        } catch (ex: SecurityException) {
            logErrorWithThrowable(LogCategory.LOCATE, LocationHelper::class.java,
                "Can't request single update for location. Authorisation error caused by missing permission.", ex)
            switchLocateOff()
            onError()
        } catch (ex: Exception) {
            logErrorWithThrowable(LogCategory.LOCATE, LocationHelper::class.java, "Could not get location of device!", ex)
            onError()
        }
    }

    /** A current fix from the best enabled provider, delivered on executor; used from API 30. */
    fun requestLocationAsync(executor: Executor, onSuccess: (Location) -> Unit, onError: () -> Unit) {
        try {
            logDebug(LogCategory.LOCATE, LocationHelper::class.java, "Requesting current location.")
            locationSource.requestLocation(executor, LocationCallbackPair(onError, onSuccess))
        } catch (ex: SecurityException) {
            logErrorWithThrowable(LogCategory.LOCATE, LocationHelper::class.java,
                "Can't determine current location. Authorisation error caused by missing permission.", ex)
            switchLocateOff()
            onError()
        } catch (ex: Exception) {
            logErrorWithThrowable(LogCategory.LOCATE, LocationHelper::class.java, "Could not get location of device!", ex)
            onError()
        }
    }

    private fun switchLocateOff() {
        deviceCapabilities.setRemoteLocateEnabled(false)
        deviceCapabilities.setBatteryLocateEnabled(false)
    }
}
