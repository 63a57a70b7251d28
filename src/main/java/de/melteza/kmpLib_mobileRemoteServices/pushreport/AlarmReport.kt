package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/** Answer to the push ALARM: whether the alarm was started. */
@Serializable
data class AlarmReport(val pushId: String, val success: Boolean) : ReportRequest()
