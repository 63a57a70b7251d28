package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

/** The device as the management service lists it. */
@Serializable
data class DeviceInfo(
    val deviceId: String,
    val os: Int,
    val osVersion: String,
    val deviceAdmin: Boolean
)
