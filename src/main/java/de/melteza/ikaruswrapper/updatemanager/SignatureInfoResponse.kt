package de.melteza.ikaruswrapper.updatemanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the signature update info response.
 */
@Suppress("ConstructorParameterNaming")
@Serializable
data class SignatureInfoResponse(
    val isDiffUpdate: Boolean,
    val internalVersion: Long,
    val files: List<SignatureUpdateFileInfo>,
    @SerialName("downloadUri") val downloadUrl: String,
    val channel: String,
    val fullVdbSha: String
)
