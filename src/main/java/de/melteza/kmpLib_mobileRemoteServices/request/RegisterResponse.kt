package de.melteza.kmpLib_mobileRemoteServices.request

import kotlinx.serialization.Serializable

/** The register route's answer: the access key every later request sends. */
@Serializable
data class RegisterResponse(val accessKey: String)
