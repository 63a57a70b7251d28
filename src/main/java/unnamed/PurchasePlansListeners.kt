package unnamed

import android.content.DialogInterface
import android.view.View
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

/** The plans screen's buttons; the action picks what a click does: 0 no plan, 1 continue, 2 monthly card, 3 yearly card. */
class PlanClickListener(private val fragment: PurchasePlansFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.showNoPlanDialog()
            1 -> fragment.getPresenter().subscribeToSelectedPlan(fragment.requireActivity())
            2 -> fragment.getPresenter().selectMonthlySubscription()
            else -> fragment.getPresenter().selectYearlySubscription()
        }
    }
}

/** A billing result dialog's button that hands the dialog's result to the screen's task; status tells the dialog and button apart. */
class ResultDialogListener(
    private val task: (InAppBillingResult) -> Unit,
    private val billingResult: InAppBillingResult,
    private val status: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        task(billingResult)
    }
}

/** A billing error dialog's retry: the billing connection and the plans are loaded again. */
class RetryDialogListener(private val task: PurchasePlansBillingResultTask, private val status: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        task.fragment.getPresenter().loadProductDetails()
    }
}

/** A dialog button that only closes its dialog. */
class DismissDialogListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** The no-plan warning's "continue without a plan": the plans screen is left. */
class NoPlanDialogListener(private val fragment: PurchasePlansFragment, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
