package de.melteza.kmpLib_mobileRemoteServices.pushreport

import kotlinx.serialization.Serializable

/** Body of the report routes (lock, wipe, locate, alarm …): the answer to one push action. */
@Serializable
sealed class ReportRequest
