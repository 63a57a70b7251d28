/*
 * Reacts to the low-battery broadcast by sending a LOW_BATTERY feedback report, but only when the
 * stored locate mode is 1 and locating is enabled. DeviceLocator then calls back either with a
 * location, which is sent as a position payload with the flag true, or without one, which sends an
 * empty payload with the flag false.
 */
package de.melteza.antitheft.findmydevice.locatelowbattery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.antitheft.core.findmydevice.events.model.TriggerReason.LOW_BATTERY
import app.antitheft.core.findmydevice.feedback.FeedbackSender
import app.antitheft.core.findmydevice.location.DeviceLocator
import app.antitheft.core.findmydevice.report.payload.EmptyPayload
import app.antitheft.core.findmydevice.report.payload.GeoPosition
import app.antitheft.core.findmydevice.report.payload.LocationPayload
import app.antitheft.core.preferences.AntiTheftPreferences

/**
 * Kotlin's default value lets the receiver be created with no arguments, while another sender can
 * be passed in.
 */
class LocateOnLowBatteryReceiver(private val feedbackSender: FeedbackSender = FeedbackSender()): BroadcastReceiver() {

    private fun sendWithoutLocation(context: Context, antiTheftPreferences: AntiTheftPreferences) = feedbackSender.send(context, antiTheftPreferences, false, LOW_BATTERY, EmptyPayload())

    /**
     * Longitude and latitude are narrowed to Float and accuracy is truncated to Int, so 12.8 m
     * becomes 12.
     */
    private fun sendWithLocation(context: Context, antiTheftPreferences: AntiTheftPreferences, location: Location) = feedbackSender.send(context, antiTheftPreferences, true, LOW_BATTERY, LocationPayload(GeoPosition(location.longitude.toFloat(), location.latitude.toFloat(), location.accuracy.toInt())))

    /**
     * Null preferences give false.
     */
    private fun isLowBattery(antiTheftPreferences: AntiTheftPreferences?) = antiTheftPreferences?.locateMode() == 1

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action or a null context ends the call without sending anything.
        if(intent?.action != Intent.ACTION_BATTERY_LOW || context == null) return

        val antiTheftPreferences = AntiTheftPreferences(context)

        if (isLowBattery(antiTheftPreferences) && antiTheftPreferences.isLocatingEnabled()) {
            val service = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            DeviceLocator(antiTheftPreferences, service).locate(
                onGpsNotActivated = null,
                onLocationReceived = { location -> sendWithLocation(context, antiTheftPreferences, location) },
                onLocationlessCallback = { sendWithoutLocation(context, antiTheftPreferences) }
            )
        }
    }
}
