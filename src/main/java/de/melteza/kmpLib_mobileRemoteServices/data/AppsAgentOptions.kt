package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

/** The managed allow list: the packages that may run, and whether the list is enforced. */
@Serializable
data class AppsAgentOptions(
    val allowedApps: List<String>,
    val enabled: Boolean
)
