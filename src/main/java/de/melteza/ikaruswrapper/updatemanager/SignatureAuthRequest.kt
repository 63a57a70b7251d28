package de.melteza.ikaruswrapper.updatemanager

import kotlinx.serialization.Serializable

/**
 * The body of the signature server's /api/v2/auth request: the account's credentials, answered
 * with a token (unnamed.SignatureAuthResponse).
 */
@Serializable
data class SignatureAuthRequest(
    val username: String,
    val password: String
)
