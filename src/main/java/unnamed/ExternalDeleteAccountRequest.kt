package unnamed

import com.google.gson.annotations.SerializedName

/** The account deletion request to the update-manager server (ExternalAccountApi.postDeleteAccount). */
class ExternalDeleteAccountRequest(
    @SerializedName("Username") private val username: String,
    @SerializedName("Password") private val password: String,
    @SerializedName("CurrentVersion") private val version: String,
)

/** The answer to an account deletion: error 0 when the account is deleted. */
class ExternalDeleteAccountResponse {
    @SerializedName("error")
    private var error: Int = LicenseErrorCode.ERROR_UNKNOWN.errorCode

    fun getResultCode(): Int = error
}
