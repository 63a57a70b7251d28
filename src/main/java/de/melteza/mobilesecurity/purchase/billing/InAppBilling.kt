/*
 * Connects to Google Play Billing, loads two subscription products, starts the purchase flow and
 * processes completed purchases, reporting every outcome to an InAppBillingCallback. Call
 * setCallback before setupBillingClient, because results that arrive while no callback is set are
 * dropped. After a successful connection the product query starts, and its answer reaches
 * onProductDetailsResponse and then productDetailsLoaded. The caller passes one of those
 * ProductDetails to startBillingFlowForSubscription. Play then answers in onPurchasesUpdated, and
 * handlePurchase grants each PURCHASED item: it records the account locally, hands the receipt to
 * PerformPurchase on a background thread, schedules license checks and acknowledges the purchase.
 */
package de.melteza.mobilesecurity.purchase.billing

import android.app.Activity
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError
import unnamed.logErrorWithThrowable
import de.melteza.mobilesecurity.license.LicenseCheckWorker
import de.melteza.um.tasks.PerformPurchase
import java.util.Locale
import java.util.concurrent.Executors

class InAppBilling(private val context: Context, private val securePreferences: SecurePreferences) :
    PurchasesUpdatedListener, ProductDetailsResponseListener,
    AcknowledgePurchaseResponseListener {
    /**
     * Stays null until setupBillingClient runs, and every use goes through ?., so calls made
     * before setup do nothing.
     */
    private var billingClient: BillingClient? = null
    /**
     * Outcomes that arrive while this is null are not delivered anywhere.
     */
    private var callback: InAppBillingCallback? = null

    fun setCallback(callback: InAppBillingCallback) {
        this.callback = callback
    }

    /**
     * Each call builds a new client and replaces the field, with this object as the listener for
     * purchase updates.
     */
    fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .setListener(this).build()

        // The connection is asynchronous, so every result comes back through this listener and not
        // from the call.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Products are queried only on a successful connection, so
                    // productDetailsLoaded never fires after a failed setup.
                    queryProductDetails()
                } else {
                    // The response code is mapped through forResponseValue, and codes with no
                    // matching entry become UNKNOWN.
                    callback?.onBillingResult(
                        InAppBillingResult.forResponseValue(
                            billingResult.responseCode
                        )
                    )
                    logError(
                        LogCategory.PURCHASE,
                        this::class.java,
                        billingResult.debugMessage
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only reports the disconnect; nothing in this class reconnects, so
                // setupBillingClient has to run again.
                callback?.onBillingResult(InAppBillingResult.SERVICE_DISCONNECTED)
                logError(
                    LogCategory.PURCHASE,
                    this::class.java,
                    "Billing service disconnected"
                )
            }
        }
        )
    }

    private fun queryProductDetails() {
        // Both products are requested as SUBS, which startBillingFlowForSubscription relies on
        // when it reads their subscription offers.
        val productList = listOf(
            Product.newBuilder()
                .setProductId("mis_12m_sub")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            Product.newBuilder()
                .setProductId("ms2onemonth_sub")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The answer is delivered to onProductDetailsResponse, because this class is passed as the
        // listener.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams, this)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logDebug(
            LogCategory.PURCHASE,
            InAppBilling::class.java,
            billingResult.debugMessage
        )

        // Purchases are processed only on OK with a non-null list, but the callback below gets
        // every code, for example USER_CANCELED when the user backs out.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }
        // Every handlePurchase has already run by now, so the account state is REGISTERED before
        // the caller sees OK.
        callback?.onBillingResult(InAppBillingResult.forResponseValue(billingResult.responseCode))
    }

    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as PENDING, are skipped, and nothing is granted until
        // a later update arrives with PURCHASED.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            startAsyncBuy(purchase)
            // The local state changes right away and does not wait for the background
            // PerformPurchase call.
            securePreferences.setAccountState(AccountState.REGISTERED)
            securePreferences.setLoginLimit(null)
            LicenseCheckWorker.schedulePeriodicCheck(
                ExistingPeriodicWorkPolicy.UPDATE, context
            )

            // A purchase that is already acknowledged, for example one delivered again, is not
            // sent again, and the answer comes back in onAcknowledgePurchaseResponse.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams, this)
            }
        }
    }

    private fun startAsyncBuy(purchase: Purchase) {
        // The receipt JSON J and signature S are joined into one string, so J="{...}" with S="abc"
        // gives "GIAP={...}|abc".
        val gIAPTransactionInfo =
            "GIAP=" + purchase.originalJson + "|" + purchase.signature

        // Each call creates a new single-thread executor, which keeps PerformPurchase off the
        // thread that delivered the purchase, and its result is not observed here.
        Executors.newSingleThreadExecutor().execute {
            PerformPurchase.execute(
                securePreferences.username,
                securePreferences.password,
                securePreferences.firstName,
                securePreferences.lastName,
                "",
                "",
                "",
                "",
                securePreferences.recoveryEmail(),
                "",
                gIAPTransactionInfo,
                "",
                Locale.getDefault()
            )
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // An OK answer with an empty list takes the else branch, so the callback gets
        // InAppBillingResult.OK but productDetailsLoaded is never called.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
            callback?.productDetailsLoaded(productDetailsList)
        } else {
            callback?.onBillingResult(InAppBillingResult.forResponseValue(billingResult.responseCode))
            logError(
                LogCategory.PURCHASE,
                InAppBilling::class.java,
                billingResult.debugMessage
            )
        }
    }

    fun startBillingFlowForSubscription(activity: Activity, productDetails: ProductDetails) {
        // This is null for products that are not subscriptions, which the check below turns into
        // an early return.
        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails

        if (subscriptionOfferDetails.isNullOrEmpty()) {
            logError(
                LogCategory.PURCHASE,
                InAppBilling::class.java,
                "Subscription offer details are empty, could not start billing flow."
            )
            logDebug(
                LogCategory.PURCHASE,
                InAppBilling::class.java,
                "In case you've implemented a one-time-purchase you have to adjust the logic."
            )
            return
        }

        // Only the first offer is used, so when a product has several offers the order of this
        // list decides which one is bought.
        val offerToken = subscriptionOfferDetails[0].offerToken

        val productDetailsParamsList = listOf(
            ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // The launch result is ignored, and the purchase outcome arrives later in
        // onPurchasesUpdated.
        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Only logs the result; a failed acknowledgement is neither retried nor reported to the
     * callback.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        logDebug(
            LogCategory.PURCHASE,
            InAppBilling::class.java,
            "Purchase acknowledged " + billingResult.debugMessage
        )
    }
}
