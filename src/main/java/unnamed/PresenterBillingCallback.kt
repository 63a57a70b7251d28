package unnamed

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** Brings the store's answer to the presenter on the main thread. */
class PresenterBillingCallback(private val presenter: InformationPresenter) {

    fun onPurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        Handler(Looper.getMainLooper()).post { presenter.onPurchasesRestored(billingResult, purchases) }
    }
}
