package unnamed

import kotlinx.serialization.Serializable

/**
 * How the scan engine recognised a file as known clean (a "negative"): the "neg_type" of a
 * report's [ResultVerdict], with the header id or certificate it matched beside it.
 */
@Serializable
enum class NegativeType {
    HEADER,
    CERTIFICATE,
}
