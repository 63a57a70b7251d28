package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Which client sends a legacy-API request (the ClientIdentifier of ApiMessage.Request).
 */
class ClientIdentifier(
    @SerializedName("ApplicationId") private val applicationId: String,
    @SerializedName("Version") private val version: String,
    @SerializedName("ClientName") private val clientName: String,
    @SerializedName("Language") private val language: String,
)
