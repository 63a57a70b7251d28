package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/** Answer to the push LOCK: whether the device was locked. */
@Serializable
data class LockReport(val pushId: String, val success: Boolean) : ReportRequest()
