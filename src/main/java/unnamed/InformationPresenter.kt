package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.information.main.view.InformationFragment
import de.melteza.mobilesecurity.purchase.billing.InAppBilling

/**
 * InformationFragment's presenter: the restore of an expired account's licence from its Play
 * subscription (the restart entry). [purchaseRepository] handles the purchases the store returns
 * as a new purchase is handled: sent to the update-manager server with the account's credentials,
 * the account registered again and the licence check scheduled.
 */
class InformationPresenter(view: InformationFragment, interactor: InformationInteractor) {

    var view: InformationFragment? = view

    val purchaseRepository = InAppBilling(view.requireContext().applicationContext, interactor.commonPreferences)

    /** The store's answer to the query of the account's subscriptions. */
    fun onPurchasesRestored(billingResult: BillingResult, purchases: List<Purchase>) {
        val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        purchaseRepository.onPurchasesUpdated(billingResult, owned.toMutableList())
        val view = view ?: return
        val restored = billingResult.responseCode == BillingClient.BillingResponseCode.OK && owned.isNotEmpty()
        view.showAlertDialog(
            view.getString(R.string.information_restore_title),
            view.getString(if (restored) R.string.information_restore_done else R.string.information_restore_none),
        )
    }
}
