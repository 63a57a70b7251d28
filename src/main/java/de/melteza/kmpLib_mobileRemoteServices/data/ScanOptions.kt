package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

/** Scan group of the profile settings; a null field leaves that setting as it is on the device. */
@Serializable
data class ScanOptions(
    val scanIntervalInHours: Int? = null,
    val scanScope: String? = null,
    val shouldOnlyScanWhileCharging: Boolean? = null,
    val shouldScanInstallationsAndUpdates: Boolean? = null,
    val shouldScanOnLowBattery: Boolean? = null,
    val shouldScanPeriodically: Boolean? = null
)
