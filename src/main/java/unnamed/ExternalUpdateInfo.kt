package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The licence check's update-info request to the update-manager server (ExternalAccountApi
 * .postUpdateInfo, sent by LicenseCheckWorker) and its answer.
 */
class ExternalUpdateInfo {

    class Request(
        @SerializedName("Username") private val username: String,
        @SerializedName("Password") private val password: String,
        @SerializedName("Component") private val component: String,
        @SerializedName("Language") private val language: String,
        @SerializedName("ComputerId") private val computerId: Int,
        @SerializedName("DeviceId") private val deviceId: String,
        @SerializedName("User") private val user: LicenseUser,
    )

    /** Filled by Gson; a field missing from the answer keeps its default. */
    class Response {
        @SerializedName("error")
        private var error: Int = LicenseErrorCode.ERROR_UNKNOWN.errorCode

        @SerializedName("manageDevicesUrl")
        private var manageDevicesUrl: String? = null

        @SerializedName("showAppStore")
        private var showAppStore: Boolean? = null

        @SerializedName("expirationDate")
        private var expirationDate: String? = null

        fun resultCode(): Int = error

        /** The page where the account's devices are managed, "" when the answer names none. */
        fun status(): String = manageDevicesUrl ?: ""

        /** Whether the account may open the app store's subscription page. */
        fun enabled(): Boolean? = showAppStore

        fun dateText(): String? = expirationDate
    }
}

/** The device and user the licence check asks for. */
class LicenseUser(
    @SerializedName("Username") private val userName: String,
    @SerializedName("DeviceType") private val deviceType: String,
    @SerializedName("DeviceId") private val deviceId: String,
    @SerializedName("Language") private val language: String,
)
