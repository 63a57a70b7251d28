/*
 * Turns the monthly and yearly ProductDetails into PurchasePriceOptions. It reads the first
 * pricing phase of each product's first offer, converts micros to currency units, and scales the
 * monthly price by 12 so it can be compared with the yearly one. From that comparison it derives a
 * whole-number discount percentage. A missing price becomes -1 micros and an unparsable currency
 * becomes null, and PurchasePriceOptions.isValid rejects both.
 */
package de.melteza.mobilesecurity.purchase

import com.android.billingclient.api.ProductDetails

import unnamed.LogCategory
import unnamed.logDebug
import unnamed.logError
import unnamed.logErrorWithThrowable

import java.util.Currency

class PurchasePricingCalculator {
    fun calculatePricingOptions(monthlyProductDetails: ProductDetails, yearlyProductDetails: ProductDetails): PurchasePriceOptions {
        // Only the first offer and its first phase are read; any other offers or phases are
        // ignored.
        val monthlyPrice = monthlyProductDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        // The -1 fallback converts to -0.000001, which fails the greater-than-zero checks in
        // isValid.
        val monthlyPriceMonthlyPaidInMicros = monthlyPrice?.priceAmountMicros ?: -1L
        val yearlyPriceYearlyPaidInMicros = yearlyProductDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros ?: -1L

        // The currency comes from the monthly product only, and the yearly price is assumed to use
        // the same one.
        val currencyCode = monthlyPrice?.priceCurrencyCode
        // Currency.getInstance throws for a null or unknown code, and either exception is caught
        // and turned into null.
        val currency = try {
            Currency.getInstance(currencyCode)
        } catch (error: Exception) {
            logErrorWithThrowable(LogCategory.PURCHASE, PurchasePricingCalculator::class.java, "Unable to parse currency", error)

            null
        }

        val monthlyPriceMonthlyPaid = convertMicrosToDouble(monthlyPriceMonthlyPaidInMicros)
        // For example, a monthly price of 4.99 gives 59.88.
        val yearlyPriceMonthlyPaid = monthlyPriceMonthlyPaid * 12
        val yearlyPriceYearlyPaid = convertMicrosToDouble(yearlyPriceYearlyPaidInMicros)
        val yearlyDiscountInPercent = calculateYearlyDiscountInPercent(
            yearlyPriceYearlyPaid, yearlyPriceMonthlyPaid
        )

        return PurchasePriceOptions(
            monthlyPriceMonthlyPaid = monthlyPriceMonthlyPaid,
            yearlyPriceMonthlyPaid = yearlyPriceMonthlyPaid,
            yearlyPriceYearlyPaid = yearlyPriceYearlyPaid,
            yearlyDiscountInPercent = yearlyDiscountInPercent,
            currency = currency
        )
    }

    /**
     * Calculate the discount of the yearly subscription.
     *
     * Current formula => (1 - yearSubPrice / (1_MonthSubPrice * 12)) * 100
     */
    private fun calculateYearlyDiscountInPercent(
        yearlyPriceYearlyPaid: Double, yearlyPriceMonthlyPaid: Double
    ): Int {
        // For example, 59.88 paid monthly against 39.99 paid yearly gives 19.89 / 59.88 * 100 ≈
        // 33.2. toInt truncates toward zero, so the result is 33.
        return ((yearlyPriceMonthlyPaid - yearlyPriceYearlyPaid) / yearlyPriceMonthlyPaid * 100).toInt()
    }

    fun convertMicrosToDouble(micros: Long): Double {
        // For example, 4_990_000 micros becomes 4.99.
        return micros.toDouble() / 1_000_000
    }
}
