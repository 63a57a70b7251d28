/*
 * Mediates between the plan screen and PurchaseInteractor. On construction it registers itself as
 * the interactor's callback. It remembers the user's card choice and turns a subscribe request
 * into the matching monthly or yearly interactor call. Product details come back through
 * productDetailsLoaded, are priced by the calculator, formatted and pushed to the view, while
 * billing outcomes are forwarded unchanged. After detachView every view update is dropped
 * silently.
 */
package de.melteza.mobilesecurity.purchase.view

import android.app.Activity

import com.android.billingclient.api.ProductDetails

import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError
import unnamed.logErrorWithThrowable
import de.melteza.mobilesecurity.purchase.PurchaseInteractor
import de.melteza.mobilesecurity.purchase.PurchaseInteractorCallback
import de.melteza.mobilesecurity.purchase.PurchasePricingCalculator
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult

class PurchasePlansPresenter(
    private var view: PurchasePlansContract.View?,
    private val purchaseInteractor: PurchaseInteractor,
    private val pricingCalculator: PurchasePricingCalculator
) : PurchasePlansContract.Presenter, PurchaseInteractorCallback {

    /**
     * Stays null until the user taps a card. While it is null, subscribeToSelectedPlan only logs.
     */
    private var selectedPurchaseOption: PurchaseOption? = null

    init {
        purchaseInteractor.setCallback(this)
    }

    override fun loadProductDetails() {
        purchaseInteractor.loadProductDetails()
    }

    override fun selectMonthlySubscription() {
        selectedPurchaseOption = PurchaseOption.MONTHLY
        view?.updateSelectedCard(PurchaseOption.MONTHLY)
    }

    override fun selectYearlySubscription() {
        selectedPurchaseOption = PurchaseOption.YEARLY
        view?.updateSelectedCard(PurchaseOption.YEARLY)
    }

    override fun subscribeToSelectedPlan(activity: Activity) {
        // Without a prior selection the purchase flow never starts, and the view gets no feedback,
        // only a log entry.
        when (selectedPurchaseOption) {
            PurchaseOption.MONTHLY -> purchaseInteractor.subscribeMonthly(activity)
            PurchaseOption.YEARLY -> purchaseInteractor.subscribeYearly(activity)
            else -> {
                logError(
                    LogCategory.PURCHASE,
                    PurchasePlansPresenter::class.java,
                    "Unable to continue purchase flow, no previous selection"
                )
            }
        }
    }

    override fun detachView() {
        view = null
    }

    override fun productDetailsLoaded(
        monthlyProductDetails: ProductDetails,
        yearlyProductDetails: ProductDetails
    ) {
        val pricingOptions = pricingCalculator.calculatePricingOptions(
            monthlyProductDetails,
            yearlyProductDetails
        )
        val currency = pricingOptions.currency
        // If the calculator reports invalid options or no currency, the view is left as it was and
        // no error is shown.
        if (pricingOptions.isValid() && currency != null) {
            val currencySymbol = currency.symbol
            // Each text is the value's string form, a space and the currency symbol. For example,
            // a monthly price printing as 4.99 with symbol € gives "4.99 €".
            val monthlyPriceText = "${pricingOptions.monthlyPriceMonthlyPaid} $currencySymbol"
            val yearlyPriceMonthlyPaidText =
                "${pricingOptions.yearlyPriceMonthlyPaid} $currencySymbol"
            val yearlyPriceText = "${pricingOptions.yearlyPriceYearlyPaid} $currencySymbol"
            view?.run {
                // The yearly total is passed before the yearly-per-month text, following the View
                // signature rather than the order in which the strings were built.
                updatePurchaseUI(
                    monthlyPriceText,
                    yearlyPriceText,
                    yearlyPriceMonthlyPaidText,
                    pricingOptions.yearlyDiscountInPercent
                )
            }
        }
    }

    override fun onInAppBillingResult(result: InAppBillingResult) {
        view?.showBillingResult(result)
    }

}
