/*
 * Sits between a screen-facing PurchaseInteractorCallback and InAppBilling for subscription
 * purchases. At construction it registers itself as the billing callback. loadProductDetails
 * starts billing setup, and productDetailsLoaded later stores the monthly and yearly details by
 * product id, telling the caller only once both are present. subscribeMonthly and subscribeYearly
 * start a billing flow with the stored details, so they only work after loading has finished.
 * Billing results are passed on to the caller unchanged.
 */
package de.melteza.mobilesecurity.purchase

import android.app.Activity

import com.android.billingclient.api.ProductDetails

import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError
import unnamed.logErrorWithThrowable
import de.melteza.mobilesecurity.purchase.billing.InAppBilling
import de.melteza.mobilesecurity.purchase.billing.InAppBillingCallback
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult

class PurchaseInteractor(private val inAppBilling: InAppBilling) : InAppBillingCallback {

    /**
     * Stays null until a matching product id arrives, and is kept across later loads.
     */
    private var monthlyProductDetails: ProductDetails? = null
    private var yearlyProductDetails: ProductDetails? = null
    /**
     * Optional, so events that arrive before setCallback are dropped by the safe calls.
     */
    private var callback: PurchaseInteractorCallback? = null

    init {
        // Registered in init so the instance gets billing events from the moment it exists.
        inAppBilling.setCallback(this)
    }

    fun setCallback(callback: PurchaseInteractorCallback) {
        this.callback = callback
    }

    fun loadProductDetails() {
        // The details come back later through the productDetailsLoaded override, not as a return
        // value.
        inAppBilling.setupBillingClient()
    }

    fun subscribeMonthly(activity: Activity) {
        // Copied to a local so the null check smart-casts; the property itself is mutable.
        val productDetails = monthlyProductDetails

        if (productDetails != null) {
            inAppBilling.startBillingFlowForSubscription(
                activity = activity, productDetails = productDetails
            )
        } else {
            // Without details this only logs, and no callback is fired.
            logError(
                LogCategory.PURCHASE,
                PurchaseInteractor::class.java,
                "Tried to subscribe monthly before product details were loaded."
            )
        }
    }

    fun subscribeYearly(activity: Activity) {
        val productDetails = yearlyProductDetails

        if (productDetails != null) {
            inAppBilling.startBillingFlowForSubscription(
                activity = activity, productDetails = productDetails
            )
        } else {
            logError(
                LogCategory.PURCHASE,
                PurchaseInteractor::class.java,
                "Tried to subscribe yearly before product details were loaded."
            )
        }
    }

    override fun productDetailsLoaded(productDetailsList: List<ProductDetails>) {
        // Unknown ids are ignored and a repeated id overwrites the earlier value. Because stored
        // values survive between calls, a batch holding only the yearly id followed by one holding
        // only the monthly id still completes the pair.
        productDetailsList.forEach { productDetails ->
            when (productDetails.productId) {
                "mis_12m_sub" -> {
                    this.yearlyProductDetails = productDetails
                }

                "ms2onemonth_sub" -> {
                    this.monthlyProductDetails = productDetails
                }
            }
        }

        val monthlyProductDetails = this.monthlyProductDetails
        val yearlyProductDetails = this.yearlyProductDetails

        // Both are required. For example, a list with only the yearly id stores it but notifies
        // nothing.
        if (monthlyProductDetails != null && yearlyProductDetails != null) {
            callback?.productDetailsLoaded(
                monthlyProductDetails = monthlyProductDetails,
                yearlyProductDetails = yearlyProductDetails
            )
        }
    }

    override fun onBillingResult(result: InAppBillingResult) {
        // Dropped silently if no callback has been set.
        callback?.onInAppBillingResult(result)
    }
}
