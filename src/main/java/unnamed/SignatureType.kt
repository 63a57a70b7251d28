/*
 * Serializable signature type with one constant, written as "ikarus".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.melteza.ikaruswrapper.updatemanager.SignatureType")
enum class SignatureType
{
    @SerialName("ikarus")
    IKARUS,
}
