package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

@Serializable
data class WebProtectionOptions(
    val enabled: Boolean? = null,
    val shouldOnlyOperateWhenHavingWifi: Boolean? = null
)
