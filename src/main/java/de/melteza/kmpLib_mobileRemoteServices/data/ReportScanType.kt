package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

@Serializable
enum class ReportScanType {
    PERIODIC,
    ON_INSTALL
}
