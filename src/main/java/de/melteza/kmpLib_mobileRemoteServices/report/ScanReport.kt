package de.melteza.kmpLib_mobileRemoteServices.report

import de.melteza.kmpLib_mobileRemoteServices.data.ReportScanType
import kotlinx.serialization.Serializable

/** Body of the scan report route: the scan's kind and what it found (empty after a clean scan). */
@Serializable
data class ScanReport(
    val scanType: ReportScanType,
    val infections: List<InfectionReport>
)
