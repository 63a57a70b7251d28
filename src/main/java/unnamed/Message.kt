/*
 * Groups the server messages under one sealed type: an error response read from JSON and a login
 * request written to JSON. The SerializedName annotations fix the JSON keys, so renaming a Kotlin
 * property does not change the wire format.
 */
package unnamed

import com.google.gson.annotations.SerializedName

sealed class Message {
    class ErrorResponse protected constructor() : Message() {
        @SerializedName("error")
        var error: Int = 0
            /**
             * Code outside the class cannot set this. It stays 0 unless the JSON reader fills it
             * from the "error" key.
             */
            private set

        /**
         * Equality depends only on the error code, so two responses with the same code are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ErrorResponse) {
                return false
            }
            return error == other.error
        }

        /**
         * Hashes only the error code so that it stays consistent with equals.
         */
        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "Response(error=${error})"
        }
    }
    data class LoginRequest(
        @SerializedName("UserName")
        private val userName: String?,
        @SerializedName("Password")
        private val password: String?,
        @SerializedName("PurchaseToken")
        private val purchaseToken: String?,
        @SerializedName("OsEnvironment")
        private val osEnvironment: String,
        @SerializedName("LicenseType")
        private val licenseType: String
    ) : Message() {

        override fun toString(): String {
            return "Request(username=${userName}, password=${password}, purchaseToken=${purchaseToken}, " +
                "osEnvironment=${osEnvironment}, licenseType=${licenseType})"
        }
    }
}
