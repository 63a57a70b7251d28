package de.melteza.mobilesecurity.purchase

import com.android.billingclient.api.ProductDetails

import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult

/**
 * Receives product details and billing results that PurchaseInteractor forwards.
 */
interface PurchaseInteractorCallback {
    /**
     * Should be called after monthly and yearly product details are loaded.
     */
    fun productDetailsLoaded(
        monthlyProductDetails: ProductDetails,
        yearlyProductDetails: ProductDetails
    )

    /**
     * Result of in-app-billing call. Success, failure, etc.
     */
    fun onInAppBillingResult(result: InAppBillingResult)
}
