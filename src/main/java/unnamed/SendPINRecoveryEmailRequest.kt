/*
 * Gson request body for a PIN recovery email; callers use the public constructor, so emailType
 * cannot be chosen from outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Parameter order matters because the secondary constructor passes values positionally, with
 * emailType fourth.
 */
data class SendPINRecoveryEmailRequest private constructor(
    @SerializedName("loginUser")
    private val loginUser : String,
    @SerializedName("emailAddress")
    private val emailAddress : String,
    @SerializedName("data")
    private val data : String,
    @SerializedName("emailType")
    private val emailType : String,
    @SerializedName("loginPassword")
    private val loginPassword : String,
    @SerializedName("languageCode")
    private val languageCode : String,
)
{
    // The email type is always PIN_RECOVERY
    constructor(
        loginUser : String,
        emailAddress : String,
        data : String,
        loginPassword : String,
        languageCode : String,
    ) : this(loginUser, emailAddress, data, "PIN_RECOVERY", loginPassword, languageCode)
}
