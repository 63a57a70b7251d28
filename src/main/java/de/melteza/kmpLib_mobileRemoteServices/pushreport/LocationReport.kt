package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/** Answer to the push LOCATE: the device's location, all 0 when it could not be located. */
@Serializable
data class LocationReport(
    val pushId: String,
    val success: Boolean,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float
) : ReportRequest()
