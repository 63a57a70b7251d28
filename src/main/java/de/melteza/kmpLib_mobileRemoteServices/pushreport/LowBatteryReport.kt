package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/** The device's location when its battery ran low. */
@Serializable
data class LowBatteryReport(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float
) : ReportRequest()
