package de.melteza.mobilesecurity.purchase.view

/** The older plans screen (PurchaseFragment) and its presenter. */
interface PurchaseContract {
    interface View {
        fun navigateUp()

        fun navigateWithLauncherFlag()

        fun showPurchaseDialog()
    }

    interface Presenter {
        /** The screen, until it is destroyed (then null). */
        var view: View?
    }
}
