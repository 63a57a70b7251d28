package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The restore of an account's Google Play licence (ExternalAccountApi.postRestoreLicense): the
 * account and the Play purchase it was bought with.
 */
class ExternalRestoreGoogleLicense {
    class Request(
        @SerializedName("Username") private val username: String,
        @SerializedName("Password") private val password: String,
        @SerializedName("PurchaseData") private val purchaseData: String,
    )

    class Response {
        @SerializedName("error")
        private var error: Int = LicenseErrorCode.ERROR_UNKNOWN.errorCode

        fun getResultCode(): Int = error
    }
}
