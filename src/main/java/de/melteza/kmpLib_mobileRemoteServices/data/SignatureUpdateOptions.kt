package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

@Serializable
data class SignatureUpdateOptions(
    val shouldOnlyUpdateInWifi: Boolean? = null,
    val updateIntervalInHours: Int? = null
)
