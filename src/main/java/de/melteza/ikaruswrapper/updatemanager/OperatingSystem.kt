package de.melteza.ikaruswrapper.updatemanager

import kotlinx.serialization.Serializable

/**
 * The platform a signature info request is for.
 */
@Serializable
enum class OperatingSystem {
    ANDROID,
}
