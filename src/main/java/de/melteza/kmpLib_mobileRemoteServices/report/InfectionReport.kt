package de.melteza.kmpLib_mobileRemoteServices.report

import de.melteza.kmpLib_mobileRemoteServices.data.InfectionType
import de.melteza.kmpLib_mobileRemoteServices.data.ReportScanType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One infected app or file of a scan report. */
@Serializable
data class InfectionReport(
    @SerialName("type") val infectionType: InfectionType,
    val path: String,
    val fileName: String,
    val appName: String,
    val sizeInBytes: Long,
    val packageName: String,
    val detectionName: String,
    val sha256: String,
    @SerialName("infectionScanType") val scanType: ReportScanType
)
