package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

/**
 * What the plans screen does with the billing result a dialog's button hands on (TaskDispatcher's
 * case 25). Every result except USER_CANCELED closes the progress dialog if it is shown;
 * USER_CANCELED starts the purchase of the selected plan again; CONTACT_SUPPORT then also opens the
 * purchase error dialog with KEY_LAUNCHER_MODE false.
 */
class PurchasePlansBillingResultTask(val fragment: PurchasePlansFragment) : (InAppBillingResult) -> Unit {

    override fun invoke(result: InAppBillingResult) {
        when (result) {
            InAppBillingResult.USER_CANCELED ->
                fragment.getPresenter().subscribeToSelectedPlan(fragment.requireActivity())
            InAppBillingResult.CONTACT_SUPPORT -> {
                dismissProgressDialog()
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.purchase_error_dialog, bundleOf("KEY_LAUNCHER_MODE" to false))
            }
            else -> dismissProgressDialog()
        }
    }

    private fun dismissProgressDialog() {
        val navigator = NavHostFragment.findNavController(fragment)
        if (navigator.currentDestination?.id == R.id.progressDialog) {
            navigator.popBackStack()
        }
    }
}
