package de.melteza.kmpLib_mobileRemoteServices.request

import de.melteza.kmpLib_mobileRemoteServices.data.ClientInfo
import de.melteza.kmpLib_mobileRemoteServices.data.DeviceInfo
import kotlinx.serialization.Serializable

/** Body of the device info route; registrationId is the push token the service sends to. */
@Serializable
data class DeviceInfoRequest(
    val clientInfo: ClientInfo,
    val deviceInfo: DeviceInfo,
    val registrationId: String
)
