/*
 * Sends the user to a subscription management page so they can change or cancel an active
 * subscription. cancelSubscription makes sure the billing client is connected, then
 * handleGoogleSubscription asynchronously queries subscription purchases and picks the first
 * product of the first auto-renewing one. openPlayStoreSubscription turns that product id, or its
 * absence, into a link from string resources and starts a view activity for it. If the connection
 * attempt does not end connected, the general management link opens without any query.
 */
package de.melteza.mobilesecurity.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError
import unnamed.logErrorWithThrowable
import de.melteza.mobilesecurity.R

class GoogleSubscriptionManager(
    private val billingClient: BillingClient, private val context: Context
) {

    fun cancelSubscription(onProcessFinished: () -> Unit) {
        if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
            handleGoogleSubscription()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // The state is checked directly rather than the response code in
                    // billingResult; any outcome other than connected falls back to the general
                    // page.
                    if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
                        handleGoogleSubscription()
                    } else {
                        openPlayStoreSubscription(null)
                    }

                    // handleGoogleSubscription only starts an asynchronous query, so this callback
                    // can run before the page has been opened.
                    onProcessFinished.invoke()
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * The BillingResult of the query is ignored. An empty purchase list, or no auto-renewing
     * purchase, gives a null sku and so the general page.
     */
    private fun handleGoogleSubscription() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            val subscription = purchases.firstOrNull { it.isAutoRenewing }
            val sku = subscription?.products?.first()
            openPlayStoreSubscription(sku)
        }
    }

    private fun openPlayStoreSubscription(sku: String?) {
        val packageName = context.packageName

        val deepLinkTarget = if (sku != null) {
            // The format arguments are the product id first and the package name second, and must
            // match the placeholders in the resource.
            context.getString(R.string.play_store_subscriptions_deep_link, sku, packageName)
        } else {
            logDebug(
                LogCategory.PURCHASE,
                GoogleSubscriptionManager::class.java,
                "No sku given for active subscription, sending user to manage PlayStore subscription overview."
            )
            context.getString(R.string.play_store_subscriptions_manage)
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkTarget))
        // This flag is needed because the stored context may not be an Activity, and Android
        // requires a new task when starting an activity from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
