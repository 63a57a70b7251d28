/*
 * Models the JSON payloads of one exchange as a sealed hierarchy. Request carries credentials and
 * client details out, and Response holds the values read back. Every field carries a
 * SerializedName, so the JSON keys come from those annotations and not from the Kotlin property
 * names. Response fills its fields through mutable properties instead of constructor parameters.
 * It writes its own equals, hashCode and toString, and all three cover the same eighteen
 * serialized fields in the same order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

sealed class ApiMessage  {
    /**
     * All properties are private vals, so after construction only serialization and the generated
     * data-class equals, hashCode and toString read them, and those include every one.
     */
    data class Request(
        @SerializedName("Username") private val username: String,
        @SerializedName("Password") private val password: String,
        @SerializedName("Component") private val component: String,
        @SerializedName("Language") private val language: String,
        @SerializedName("ComputerId") private val computerId: Int,
        @SerializedName("CurrentVersion") private val currentVersion: String,
        @SerializedName("ClientIdentifier") private val externalClientIdentifier: ClientIdentifier,
    ) : ApiMessage()

    /**
     * The no-argument constructor is protected, so code outside the class cannot create a Response
     * directly. Values arrive by assignment to the properties, as a deserializer matching the
     * SerializedName keys would do, and any field not assigned keeps its default below.
     */
    class Response protected constructor() : ApiMessage() {

        /**
         * Typed as nullable but always backed by the non-null errorCode, so it never returns null
         * and reads 0 until errorCode is assigned.
         */
        val error: Int?
            get() = errorCode

        @SerializedName("error")
        var errorCode = 0

        @SerializedName("token")
        var token: String? = null

        /**
         * Private fields like this one are hidden from callers but still take part in equals,
         * hashCode and toString.
         */
        @SerializedName("productId")
        private var productId: Int? = null

        @SerializedName("expirationDate")
        var expirationDate: String? = null

        @SerializedName("upgradeSetupUrl")
        private var upgradeSetupUrl: String? = null

        @SerializedName("licenseCount")
        private var licenseCount: Int? = null

        @SerializedName("updateActionContentId")
        private var updateActionContentId: Int? = null

        @SerializedName("loginFlags")
        private var loginFlags: Int? = null

        @SerializedName("version")
        var version: String? = null

        @SerializedName("downloadUri")
        var downloadUri: String? = null

        @SerializedName("manageDevicesUrl")
        var manageDevicesUrl: String? = null

        @SerializedName("shaDataDownloadUri")
        private var shaDataDownloadUri: String? = null

        @SerializedName("guiNewsCounter")
        private var guiNewsCounter: Int? = null

        @SerializedName("featureFlags")
        private var featureFlags: Int? = null

        @SerializedName("netMonMetricsCount")
        private var netMonMetricsCount: Int? = null

        @SerializedName("showAppStore")
        var showAppStore: Boolean? = null

        @SerializedName("myGdataUrl")
        var myGdataUrl: String? = null

        @SerializedName("allowInAppChat")
        private var allowInAppChat: Boolean? = null

        /**
         * Compares all eighteen fields, private ones included, one at a time and returns false at
         * the first difference. Other ApiMessage kinds never match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Response) return false
            if (errorCode != other.errorCode) return false
            if (token != other.token) return false
            if (productId != other.productId) return false
            if (expirationDate != other.expirationDate) return false
            if (upgradeSetupUrl != other.upgradeSetupUrl) return false
            if (licenseCount != other.licenseCount) return false
            if (updateActionContentId != other.updateActionContentId) return false
            if (loginFlags != other.loginFlags) return false
            if (version != other.version) return false
            if (downloadUri != other.downloadUri) return false
            if (manageDevicesUrl != other.manageDevicesUrl) return false
            if (shaDataDownloadUri != other.shaDataDownloadUri) return false
            if (guiNewsCounter != other.guiNewsCounter) return false
            if (featureFlags != other.featureFlags) return false
            if (netMonMetricsCount != other.netMonMetricsCount) return false
            if (showAppStore != other.showAppStore) return false
            if (myGdataUrl != other.myGdataUrl) return false
            if (allowInAppChat != other.allowInAppChat) return false
            return true
        }

        /**
         * Folds the fields in the same order as equals, so equal responses hash alike. Each step
         * multiplies by 31 and adds the field's hash, or 0 for null, and Int overflow wraps.
         * Example: errorCode 1 gives 1, token "a" (hash 97) gives 1*31+97 = 128, and a null
         * productId gives 128*31+0 = 3968.
         */
        override fun hashCode(): Int {
            var result = errorCode.hashCode()
            result = result * 31 + (token?.hashCode() ?: 0)
            result = result * 31 + (productId?.hashCode() ?: 0)
            result = result * 31 + (expirationDate?.hashCode() ?: 0)
            result = result * 31 + (upgradeSetupUrl?.hashCode() ?: 0)
            result = result * 31 + (licenseCount?.hashCode() ?: 0)
            result = result * 31 + (updateActionContentId?.hashCode() ?: 0)
            result = result * 31 + (loginFlags?.hashCode() ?: 0)
            result = result * 31 + (version?.hashCode() ?: 0)
            result = result * 31 + (downloadUri?.hashCode() ?: 0)
            result = result * 31 + (manageDevicesUrl?.hashCode() ?: 0)
            result = result * 31 + (shaDataDownloadUri?.hashCode() ?: 0)
            result = result * 31 + (guiNewsCounter?.hashCode() ?: 0)
            result = result * 31 + (featureFlags?.hashCode() ?: 0)
            result = result * 31 + (netMonMetricsCount?.hashCode() ?: 0)
            result = result * 31 + (showAppStore?.hashCode() ?: 0)
            result = result * 31 + (myGdataUrl?.hashCode() ?: 0)
            result = result * 31 + (allowInAppChat?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels errorCode as error, matching its JSON key, and lists all eighteen fields in
         * declaration order.
         */
        override fun toString(): String =
            "Response(error=$errorCode, token=$token, productId=$productId, expirationDate=$expirationDate, " +
                "upgradeSetupUrl=$upgradeSetupUrl, licenseCount=$licenseCount, " +
                "updateActionContentId=$updateActionContentId, loginFlags=$loginFlags, version=$version, " +
                "downloadUri=$downloadUri, manageDevicesUrl=$manageDevicesUrl, " +
                "shaDataDownloadUri=$shaDataDownloadUri, guiNewsCounter=$guiNewsCounter, " +
                "featureFlags=$featureFlags, netMonMetricsCount=$netMonMetricsCount, " +
                "showAppStore=$showAppStore, myGdataUrl=$myGdataUrl, allowInAppChat=$allowInAppChat)"
    }
}
