/*
 * Identifies the two subscription billing periods a user can pick.
 */
package de.melteza.mobilesecurity.purchase.view

enum class PurchaseOption {
    MONTHLY, YEARLY
}
