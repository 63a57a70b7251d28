/*
 * Maps the Play Billing response codes to one enum that callers handle. Each entry keeps the code
 * it stands for. CONTACT_SUPPORT and UNKNOWN have no code, so forResponseValue never returns
 * CONTACT_SUPPORT, and it returns UNKNOWN only as a fallback.
 */
package de.melteza.mobilesecurity.purchase.billing

import com.android.billingclient.api.BillingClient

// Relevant to decide what to do next.
enum class InAppBillingResult(val billingResponseCode: Int?) {
    OK(BillingClient.BillingResponseCode.OK),
    USER_CANCELED(BillingClient.BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingClient.BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingClient.BillingResponseCode.ERROR),
    FEATURE_NOT_SUPPORTED(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED),
    ITEM_ALREADY_OWNED(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingClient.BillingResponseCode.ITEM_NOT_OWNED),
    SERVICE_DISCONNECTED(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
    NETWORK_ERROR(BillingClient.BillingResponseCode.NETWORK_ERROR),
    CONTACT_SUPPORT(null),
    UNKNOWN(null);

    companion object {
        /**
         * Scans the entries in declaration order and skips those with a null code. For example,
         * BillingResponseCode.USER_CANCELED gives USER_CANCELED, and any integer that matches no
         * entry gives UNKNOWN.
         */
        fun forResponseValue(v: Int): InAppBillingResult {
            return values().firstOrNull {
                it.billingResponseCode?.let { code ->
                    code == v
                } ?: false
            } ?: UNKNOWN
        }
    }
}
