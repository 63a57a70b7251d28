/*
 * Maps integer billing response codes to enum constants. CONTACT_SUPPORT and UNKNOWN carry null,
 * so a lookup never returns them by match.
 */
package unnamed

enum class BillingResponseCode(val billingResponseCode: Int?) {
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    FEATURE_NOT_SUPPORTED(-2),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    SERVICE_DISCONNECTED(-1),
    NETWORK_ERROR(12),
    CONTACT_SUPPORT(null),
    UNKNOWN(null);

    companion object {
        /**
         * For example, 12 yields NETWORK_ERROR, while 9 or any unlisted value falls back to
         * UNKNOWN.
         */
        fun fromBillingResponseCode(billingResponse: Int) =
                values().firstOrNull {
                    it.billingResponseCode != null && it.billingResponseCode == billingResponse
                } ?: UNKNOWN
    }
}
