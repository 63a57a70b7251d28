package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Once the store connection is set up, asks the store for the account's subscriptions and hands
 * them to [callback]; a failed setup hands over its result with no purchases.
 */
class BillingSetupListener(
    private val billingClient: BillingClient,
    private val callback: PresenterBillingCallback,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            callback.onPurchases(billingResult, emptyList())
            return
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases -> callback.onPurchases(result, purchases) }
    }

    override fun onBillingServiceDisconnected() {
        logError(LogCategory.PURCHASE, BillingSetupListener::class.java, "Billing service disconnected")
    }
}
