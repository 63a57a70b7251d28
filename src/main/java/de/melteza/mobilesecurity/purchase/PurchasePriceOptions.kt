/*
 * Holds subscription prices in whole currency units, the yearly discount and the currency. isValid
 * accepts only positive prices and a non-null currency; the discount is not checked.
 */
package de.melteza.mobilesecurity.purchase

import java.util.Currency

data class PurchasePriceOptions(
    val monthlyPriceMonthlyPaid: Double,
    val yearlyPriceMonthlyPaid: Double,
    val yearlyPriceYearlyPaid: Double,
    val yearlyDiscountInPercent: Int,
    val currency: Currency?
) {
    fun isValid(): Boolean {
        return monthlyPriceMonthlyPaid > 0.0 &&
                yearlyPriceMonthlyPaid > 0.0 &&
                yearlyPriceYearlyPaid > 0.0 &&
                currency != null
    }
}
