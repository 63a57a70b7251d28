package de.melteza.ikaruswrapper.updatemanager

import kotlinx.serialization.Serializable

/**
 * One file of a signature update (SignatureInfoResponse.files): its name in the work directory
 * and the SHA-256 of its content, which also names it on the download server.
 */
@Serializable
data class SignatureUpdateFileInfo(
    val fileName: String,
    val hash: String
)
