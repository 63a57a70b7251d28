/*
 * Holds a serializable request comparing installed and requested signature versions; type,
 * channels and operating system have defaults, while both internal versions (nullable) and the
 * download location must be passed explicitly.
 */
package de.melteza.ikaruswrapper.updatemanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignatureInfoRequest(
    val type: SignatureType = SignatureType.IKARUS,
    val channelInstalled: String = "Production",
    val channelRequested: String = "Production",
    @SerialName("InternalVersionInstalled")
    val internalVersionInstalled: Long?,
    @SerialName("InternalVersionRequested")
    val internalVersionRequested: Long?,
    val operatingSystem: OperatingSystem = OperatingSystem.ANDROID,
    val downloadLocation: SignatureDownloadLocation
)
