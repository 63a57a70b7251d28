package unnamed

import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

class ShowDialogCoroutine(private val fragment: PurchasePlansFragment, private val showDialog: () -> Unit) {

    fun run() {
        // Dismisses any open dialog first so only one stays active; a null purchaseDialog is
        // skipped.
        fragment.purchaseDialog?.dismiss()
        showDialog()
    }
}
