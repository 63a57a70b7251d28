package de.melteza.ikaruswrapper.updatemanager

import kotlinx.serialization.Serializable

/**
 * Where the signature server points the downloads: the content network, or the vendor's own
 * servers that staging builds use.
 */
@Serializable
enum class SignatureDownloadLocation {
    AKAMAI,
    GDATA,
}
