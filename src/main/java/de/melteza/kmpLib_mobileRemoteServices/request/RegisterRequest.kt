package de.melteza.kmpLib_mobileRemoteServices.request

import kotlinx.serialization.Serializable

/**
 * Body of the register route: the device that connects (anti-theft's connection card), its push
 * token (registrationId) and language.
 */
@Serializable
data class RegisterRequest(
    val clientId: String,
    val deviceName: String,
    val packageName: String,
    val registrationId: String,
    val language: String
)
