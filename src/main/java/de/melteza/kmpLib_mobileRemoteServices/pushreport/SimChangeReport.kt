package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/**
 * A SIM card change: where the device was (all 0 without a location) and whether the alarm and the
 * locating on a SIM change are on.
 */
@Serializable
data class SimChangeReport(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val alarmEnabled: Boolean,
    val locateEnabled: Boolean
) : ReportRequest()
