/*
 * Receives InAppBilling outcomes: loaded subscription details, or a mapped billing result.
 */
package de.melteza.mobilesecurity.purchase.billing

import com.android.billingclient.api.ProductDetails

interface InAppBillingCallback {
    fun productDetailsLoaded(productDetailsList: List<ProductDetails>)
    fun onBillingResult(inAppBillingResult: InAppBillingResult)
}
