package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/** Answer to the push WIPE: whether the wipe was started. */
@Serializable
data class WipeReport(val pushId: String, val success: Boolean) : ReportRequest()
