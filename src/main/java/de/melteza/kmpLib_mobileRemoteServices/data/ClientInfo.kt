package de.melteza.kmpLib_mobileRemoteServices.data

import kotlinx.serialization.Serializable

/** The app's program and signature state, sent with the device info. */
@Serializable
data class ClientInfo(
    val productVersion: String,
    val patternState: Int,
    val definitionVersion: String,
    val definitionDate: String,
    val version: String
)
