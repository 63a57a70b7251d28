/*
 * Product tiers with distinct integer codes, zero meaning unknown.
 */
package unnamed

enum class ProductTier(val value: Int) {
    UNKNOWN(0),
    VPN(1),
    VPN_ESSENTIALS(2),
    MOBILE_SECURITY(3)
}
