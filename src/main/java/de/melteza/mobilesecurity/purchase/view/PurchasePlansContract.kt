/*
 * Defines the view and presenter pair for the plan-picker screen. The presenter takes card
 * selections, a product-load request and an Activity for launching the purchase. The view receives
 * the highlighted card, formatted price strings with a yearly discount percentage, and the billing
 * outcome to show.
 */
package de.melteza.mobilesecurity.purchase.view

import android.app.Activity

import de.melteza.mobilesecurity.base.view.BasePresenter
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult

interface PurchasePlansContract {
    interface View {
        fun updateSelectedCard(purchaseOption: PurchaseOption)
        fun updatePurchaseUI(
            monthlyPriceText: String,
            yearlyPriceText: String,
            yearlyPriceMonthlyPaidText: String,
            yearlyDiscountInPercent: Int
        )

        fun showBillingResult(result: InAppBillingResult)
    }

    interface Presenter : BasePresenter {
        fun selectMonthlySubscription()
        fun selectYearlySubscription()
        fun subscribeToSelectedPlan(activity: Activity)
        fun loadProductDetails()
    }
}
