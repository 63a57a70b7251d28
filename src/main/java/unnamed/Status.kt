package unnamed

import kotlinx.serialization.Serializable

/**
 * What the scan engine found in a file: the "status" of a report's [ResultVerdict].
 */
@Serializable
enum class Status {
    CLEAN,
    INFECTED,
    ADWARE,
}
