/*
 * Reacts to the system low-battery broadcast by requesting one device location and passing it to
 * SimCardUpdater.sendSimCardData, using a RemoteRepository built from the server URL in
 * RemotePreferences. onReceive only requests the location when four things hold: the account is
 * registered or the anonymous flag is set, battery locate is enabled in AntiTheftPreferences, the
 * device is not charging, and the companion's cooldown check passes. Each accepted request writes
 * the current time to PREF_BATTERY_LOCATE_TIME, and isInCooldown reads that time on the next
 * broadcast. Writing the time before the request is what spaces out repeated events.
 */
package de.melteza.antitheft.mobilesecuritycenter.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.business.RemotePreferences
import unnamed.LocationHelper
import unnamed.LogCategory
import unnamed.LogLevel
import unnamed.SimCardUpdater
import unnamed.logEvent
import unnamed.logVerbose

/**
 * BroadcastReceiver that listens for low battery events and triggers location detection
 * if enabled in settings and the account state allows it.
 */
class LocateOnLowBatteryReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Minimum gap between two low-battery locates while the PREF_LOCATE_TIME flag is false.
         */
        private val LOW_BATTERY_LOCATE_COOL_DOWN = 1.hours
        /**
         * Shorter gap used instead while the PREF_LOCATE_TIME flag is true.
         */
        private val LOCATE_COOL_DOWN = 5.minutes
        /**
         * Default used when no PREF_BATTERY_LOCATE_TIME is stored. It is read as epoch time, so
         * the elapsed time becomes the whole current timestamp and the check passes on the first
         * event.
         */
        private const val STATE_IDLE = 0

        /**
         * Checks if the cooldown period for battery location requests has passed.
         *
         * @param settings Object providing access to device preferences (e.g. Context, SharedPreferences)
         * @return True if the cooldown period has passed; false otherwise
         */
        private fun isInCooldown(settings: AntiTheftPreferences): Boolean {
            val context = settings.context
            val key = context.getString(R.string.PREF_BATTERY_LOCATE_TIME)
            val prefs = settings.prefs
            val lastTime = prefs.getLong(key, STATE_IDLE.toLong())
            val now = System.currentTimeMillis()

            val keyLocateTime = context.getString(R.string.PREF_LOCATE_TIME)
            val isAlreadyLocatingModeEnabled =
                prefs.getBoolean(keyLocateTime, false)
            val coolDownStart =
                if (isAlreadyLocatingModeEnabled) LOCATE_COOL_DOWN else LOW_BATTERY_LOCATE_COOL_DOWN
            // Returns true only once the gap has been exceeded, which is the result onReceive
            // requires; a gap exactly equal to the cooldown still returns false. Example: with a
            // stored time 30 minutes ago and the flag false, 30 min > 60 min is false and the
            // locate is skipped; with the flag true, 30 min > 5 min is true and it runs.
            return now - lastTime > coolDownStart.inWholeMilliseconds
        }
    }

    /**
     * Called on broadcast event.
     * If low battery is received, attempts to trigger location search if conditions are met.
     *
     * @param context Context of the receiver
     * @param intent Received intent
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent ends handling before anything is logged.
        if (intent == null) return
        if (intent.action == Intent.ACTION_BATTERY_LOW) {
            logVerbose(
                LogCategory.MSEC,
                LocateOnLowBatteryReceiver::class.java,
                "Received low battery event"
            )
            // Every service and preference below needs the context, so a null context stops
            // handling after the event has been logged.
            if (context == null) return

            val batteryManager =
                context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            val deviceCapabilities = AntiTheftPreferences(context)

            // Reuses the shared SecurePreferences instance, or creates one and publishes it so
            // that later readers get the same object.
            var accountState = SecurePreferences.instance
            if (accountState == null) {
                accountState = SecurePreferences(context)
                SecurePreferences.instance = accountState
            }
            // A missing app key becomes an empty string, which is passed unchanged to
            // SimCardUpdater.
            val apiKey = deviceCapabilities.prefs.getString(
                context.getString(R.string.PREF_APP_KEY), ""
            ) ?: ""
            val restApi = RemoteRepository(RemotePreferences(context).getMdmServerUrl())
            val simCardApi = SimCardUpdater(restApi, apiKey)

            // The anonymous flag lets the locate run without a registered account.
            val canExecute = accountState.getAccountState() == AccountState.REGISTERED ||
                    deviceCapabilities.prefs
                        .getBoolean(context.getString(R.string.PREF_ANONYMOUS), false)


            // All four conditions must hold. Because && short-circuits, isInCooldown reads the
            // preferences only when the first three pass.
            if (canExecute &&
                deviceCapabilities.isBatteryLocateEnabled() &&
                !batteryManager.isCharging &&
                isInCooldown(settings = deviceCapabilities)
            ) {
                // Save current time
                deviceCapabilities.prefs
                    .edit()
                    .putLong(
                        context.getString(R.string.PREF_BATTERY_LOCATE_TIME),
                        System.currentTimeMillis()
                    )
                    .apply()

                // Request location
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val service = LocationHelper(
                    deviceCapabilities = deviceCapabilities,
                    locationManager = locationManager
                )

                // Android 11 (R) and later use the async request on a new single-thread executor;
                // older versions get the update on the receiving thread's looper. Both paths pass the location to
                // SimCardUpdater and ignore errors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    service.requestLocationAsync(
                        executor = Executors.newSingleThreadExecutor(),
                        onSuccess = { location ->
                            simCardApi.sendSimCardData(location)
                        },
                        onError = {}
                    )
                } else {
                    service.requestLocation(
                        looper = null,
                        onSuccess = { location ->
                            simCardApi.sendSimCardData(location)
                        },
                        onError = {}
                    )
                }

            } else {
                // Logs each condition on its own line so a skipped locate can be traced. The
                // account line reports only the registered check, not the anonymous flag, and the
                // cooldown line reads the preferences again at log time.
                logEvent(
                    LogLevel.VERBOSE,
                    LogCategory.MSEC,
                    LocateOnLowBatteryReceiver::class.java,
                    "Account state: " + (accountState.getAccountState() == AccountState.REGISTERED)
                )
                logEvent(
                    LogLevel.VERBOSE,
                    LogCategory.MSEC,
                    LocateOnLowBatteryReceiver::class.java,
                    "Battery locate active: " + deviceCapabilities.isBatteryLocateEnabled()
                )
                logEvent(
                    LogLevel.VERBOSE,
                    LogCategory.MSEC,
                    LocateOnLowBatteryReceiver::class.java,
                    "Charging: " + batteryManager.isCharging
                )
                logEvent(
                    LogLevel.VERBOSE,
                    LogCategory.MSEC,
                    LocateOnLowBatteryReceiver::class.java,
                    "Cool down: " + isInCooldown(deviceCapabilities)
            )
            }
        }
    }
}
