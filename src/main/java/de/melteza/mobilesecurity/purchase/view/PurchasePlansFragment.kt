/*
 * Shows the monthly and yearly purchase plans, fills in the prices the presenter sends, outlines
 * the chosen plan card and opens a dialog for each billing outcome. onCreateView builds the
 * binding by hand, and every later view access goes through it with safe calls, so calls that
 * arrive before it exists change nothing. Clicks on the four views go to PlanClickListener, which
 * is told apart by an index. The dialog fields and billingResult are written when a dialog opens.
 * onSaveInstanceState saves whether each dialog is showing, and onCreate uses those saved values
 * to show the dialogs again after recreation.
 */
package de.melteza.mobilesecurity.purchase.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import de.melteza.mobilesecurity.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.melteza.internet.InternetConnection
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import unnamed.BaseLoginFragment
import unnamed.DismissDialogListener
import unnamed.NoPlanDialogListener
import unnamed.PlanClickListener
import unnamed.PurchasePlansBillingResultTask
import unnamed.PurchasePlansBinding
import unnamed.PurchasePlansCheckNetworkConnectionContinuation
import unnamed.RestoreDialogsCoroutine
import unnamed.ResultDialogListener
import unnamed.RetryDialogListener
import unnamed.ViewLookup

class PurchasePlansFragment : BaseLoginFragment(), PurchasePlansContract.View {

    /**
     * Reached through getPresenter, which onDestroy uses to detach this view.
     */
    @Inject
    internal lateinit var presenter: PurchasePlansContract.Presenter

    @Inject
    lateinit var networkManager: InternetConnection
    /**
     * These references let onSaveInstanceState ask isShowing; while one is still null, false is
     * saved for it.
     */
    var noPlanDialog: AlertDialog? = null
    var purchaseDialog: AlertDialog? = null
    var billingResultDialog: AlertDialog? = null

    /**
     * Stays null until every required lookup in onCreateView succeeds, so all uses go through safe
     * calls.
     */
    var binding: PurchasePlansBinding? = null
    /**
     * Holds the last code passed to showBillingResult; its billingResponseCode is saved so
     * onCreate can rebuild the same dialog.
     */
    var billingResult: InAppBillingResult? = null

    /**
     * Picks the title, message, icon and buttons from the result code and stores the built dialog
     * before showing it.
     */
    override fun showBillingResult(billingResultCode: InAppBillingResult) {

        // Set before the dialog is built, so a state save while the dialog is up persists this
        // code.
        billingResult = billingResultCode
        val context = requireContext()

        // One task bound to this fragment is shared by every listener of the dialog built below.
        val task = PurchasePlansBillingResultTask(this)

        // The else branch catches every code not matched here, so a dialog is always assigned.
        billingResultDialog = when (billingResultCode) {
            InAppBillingResult.OK -> {
                MaterialAlertDialogBuilder(context).apply {

                    setTitle(R.string.billing_result_success_title)
                    setMessage(R.string.billing_result_success_message)
                    setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_unnamed))
                    // Back presses and outside taps are ignored, so only the positive button
                    // closes the success dialog.
                    setCancelable(false)

                    setPositiveButton(
                        R.string.billing_result_success_button, ResultDialogListener(
                            task,
                            billingResult =  billingResultCode,
                            status = 0
                        )
                    )
                }.create()
            }
            // This builder keeps the default cancelable setting, so a back press can close it
            // without either listener running.
            InAppBillingResult.USER_CANCELED -> {
                MaterialAlertDialogBuilder(context).apply {
                    setTitle(R.string.billing_error_user_canceled_title)
                    setMessage(R.string.billing_error_user_canceled_message)
                    setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_unnamed))

                    setPositiveButton(
                        R.string.retry,
                        ResultDialogListener(task, billingResultCode, 1)
                    )
                    setNegativeButton(
                        R.string.cancel,
                        DismissDialogListener(13)
                    )
                }.create()
            }
            // Retry goes to RetryDialogListener, while the negative button passes the code on to
            // ResultDialogListener; neither may be skipped by cancelling.
            InAppBillingResult.BILLING_UNAVAILABLE  -> {
                MaterialAlertDialogBuilder(context).apply {
                    setTitle(R.string.billing_error_title)
                    setMessage(R.string.billing_error_message_billing_unavailable)
                    setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_unnamed))

                    setPositiveButton(
                        R.string.billing_error_retry,
                        RetryDialogListener(task, status = 1)
                    )
                    setNegativeButton(
                        R.string.billing_unavailable_negative_button,
                        ResultDialogListener(
                            task,
                            billingResult = billingResultCode,
                            status = 2
                        )
                    )
                    setCancelable(false)
                }.create()
            }
            // Both codes share one dialog with a single button.
            InAppBillingResult.SERVICE_UNAVAILABLE,
            InAppBillingResult.SERVICE_DISCONNECTED  -> {
                MaterialAlertDialogBuilder(context).apply {
                    setTitle(R.string.billing_no_play_store_title)
                    setMessage(R.string.billing_no_play_store_message)
                    setIcon(AppCompatResources.getDrawable(context,R.drawable.ic_unnamed))

                    setPositiveButton(
                        R.string.ok,
                        ResultDialogListener(task, billingResultCode, 3)
                    )
                }.create()
            }
            else -> {
                // The fallback pairs a retry with a plain dismiss.
                MaterialAlertDialogBuilder(context).apply {
                    setTitle(R.string.billing_error_title)
                    setMessage(R.string.billing_error_message)
                    setIcon(AppCompatResources.getDrawable(context, R.drawable.ic_unnamed))

                    setPositiveButton(
                        R.string.billing_error_retry,
                        RetryDialogListener(task, status = 0)
                    )
                    setNegativeButton(
                        R.string.close,
                        DismissDialogListener(12)
                    )
                }.create()
            }
        }

        // The field has been assigned first, so isShowing reflects this dialog when state is
        // saved.
        billingResultDialog?.show()
    }

    /**
     * Runs in lifecycleScope on Main, so it may be called from any thread, and the update is
     * dropped once the lifecycle is destroyed.
     */
    override fun updatePurchaseUI(
        monthlyCost: String,
        yearlyCost: String,
        yearlyOriginalCost: String,
        discountPercent: Int
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // At 5 or more, for example 20, the badge, icon and struck original cost are made
            // visible; at 4 they keep whatever visibility the layout gave them, since nothing here
            // hides them.
            if (discountPercent >= 5) {
                binding?.discountBadge?.visibility = View.VISIBLE
                binding?.discountIcon?.visibility = View.VISIBLE
                binding?.yearlyOriginalCost?.visibility = View.VISIBLE
                binding?.discountIcon?.contentDescription = getString(R.string.upgrade_pro_best_choice_description)

            }
            binding?.yearlyOriginalCost?.text = yearlyOriginalCost
            // The yearly price is passed as a format argument to the note string.
            binding?.noteText?.text = requireContext().getString(R.string.upgrade_pro_best_choice_desc, yearlyCost)
            // Text replacement is used instead of format arguments, so each literal "%d" in the
            // badge string becomes the number, for example 20 gives "20".
            binding?.discountPercent?.text = getString(R.string.upgrade_pro_sale_badge).replace("%d", discountPercent.toString())
            binding?.monthlyCost?.text = requireContext().getString(R.string.upgrade_pro_desc, monthlyCost)
        }
    }


    fun getPresenter(): PurchasePlansContract.Presenter = presenter

    /**
     * Builds the no-plan warning, shows it at once and keeps it so its state can be saved.
     */
    fun showNoPlanDialog() {

        noPlanDialog = MaterialAlertDialogBuilder(requireContext()).apply {

            setTitle(R.string.upgrade_no_plan_warning_title)
            setMessage(R.string.upgrade_no_plan_warning_message)
            setIcon(AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_unnamed
            ))

            setPositiveButton(
                R.string.upgrade_dont_upgrade,
                DismissDialogListener(15)
            )

            // The negative button hands control back to this fragment through
            // NoPlanDialogListener, while the positive one only dismisses.
            setNegativeButton(
                R.string.upgrade_no_plan_warning_selected,
                NoPlanDialogListener(this@PurchasePlansFragment, 1)
            )
        }.show()

    }

    override fun updateSelectedCard(plan: PurchaseOption) {
        binding?.continueButton?.isEnabled = plan != null

        // The colour is resolved once and applied to whichever card is being selected.
        val strokeColor = requireContext().getColor(R.color.look_green_theme)

        // Any other option leaves both cards as they are.
        when (plan) {
            PurchaseOption.MONTHLY -> {
                binding?.monthlyCard?.let { card ->
                    card.isSelected = true
                    // MaterialCardView takes the stroke width in pixels, so the selected card gets
                    // a 5 px outline and the other card gets none.
                    card.strokeWidth = 5
                    card.strokeColor = strokeColor

                    // Nested inside the monthly let, so the yearly card is cleared only when the
                    // monthly card exists, unlike the YEARLY branch where the two updates are
                    // independent.
                    binding?.yearlyCard?.let { card ->
                        card.isSelected = false
                        card.strokeWidth = 0
                        card.strokeColor = Color.WHITE

                }

                }
                return
            }
            PurchaseOption.YEARLY -> {
                binding?.yearlyCard?.let { card ->
                    card.isSelected = true
                    card.strokeWidth = 5
                    card.strokeColor = strokeColor
                }
                binding?.monthlyCard?.let { card ->
                    card.isSelected = false
                    card.strokeWidth = 0
                    card.strokeColor = Color.WHITE
                }
                return
            }
            else -> {}
        }
    }

    /**
     * Each saved flag launches its own lifecycleScope coroutine that hands RestoreDialogsCoroutine
     * a lambda which shows the matching dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            if (getBoolean("IS_NO_PLAN_DIALOG_SHOWN")) {
                val task = { showNoPlanDialog() }
                lifecycleScope.launch(EmptyCoroutineContext) {
                    RestoreDialogsCoroutine(this@PurchasePlansFragment, task).run(this)
                }
            }

            if (getBoolean("IS_BILLING_RESULT_DIALOG_SHOWN")) {
                // Rebuilds the code from the int saved by onSaveInstanceState and passes it to
                // showBillingResult.
                val task = { showBillingResult(InAppBillingResult.forResponseValue(getInt("BILLING_DIALOG_TYPE"))) }
                lifecycleScope.launch(EmptyCoroutineContext) {
                    RestoreDialogsCoroutine(this@PurchasePlansFragment, task).run(this)
                }
            }
        }
    }

    /**
     * Binds the views by hand; id always holds the view currently being looked up, so a failure
     * can name it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.purchase_plans, container, false)
        // Resolve the required child views; the first missing one is reported by its resource name
        var id = R.id.barrier
        // A failed lookup returns only from this labelled run and falls through to the throw
        // below, while success returns the layout from onCreateView.
        run lookup@{
            if (ViewLookup.findChildViewById(view, id) as Barrier? == null) return@lookup
            id = R.id.no_plan_button
            val noPlanButton = ViewLookup.findChildViewById(view, id) as MaterialButton? ?: return@lookup
            id = R.id.continue_button
            val continueButton = ViewLookup.findChildViewById(view, id) as MaterialButton? ?: return@lookup
            id = R.id.discount_badge
            val discountBadge = ViewLookup.findChildViewById(view, id) as MaterialCardView? ?: return@lookup
            // The two guideline lookups are neither checked nor stored, so their absence causes no
            // failure.
            ViewLookup.findChildViewById(view, R.id.guideline_start) as Guideline?
            id = R.id.discount_icon
            val discountIcon = ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = R.id.image
            if (ViewLookup.findChildViewById(view, id) as ImageView? == null) return@lookup
            id = R.id.monthly_card
            val monthlyCard = ViewLookup.findChildViewById(view, id) as MaterialCardView? ?: return@lookup
            id = R.id.plans_layout
            if (ViewLookup.findChildViewById(view, id) as LinearLayoutCompat? == null) return@lookup
            id = R.id.yearly_card
            val yearlyCard = ViewLookup.findChildViewById(view, id) as MaterialCardView? ?: return@lookup
            id = R.id.text_headline
            if (ViewLookup.findChildViewById(view, id) as AppCompatTextView? == null) return@lookup
            id = R.id.monthly_cost
            val monthlyCost = ViewLookup.findChildViewById(view, id) as MaterialTextView? ?: return@lookup
            id = R.id.discount_percent
            val discountPercent = ViewLookup.findChildViewById(view, id) as MaterialTextView? ?: return@lookup
            id = R.id.note_text
            val noteText = ViewLookup.findChildViewById(view, id) as MaterialTextView? ?: return@lookup
            id = R.id.text_caption
            if (ViewLookup.findChildViewById(view, id) as AppCompatTextView? == null) return@lookup
            id = R.id.yearly_original_cost
            val yearlyOriginalCost = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup
            id = R.id.text_info
            if (ViewLookup.findChildViewById(view, id) as TextView? == null) return@lookup
            id = R.id.text_terms
            if (ViewLookup.findChildViewById(view, id) as TextView? == null) return@lookup
            ViewLookup.findChildViewById(view, R.id.guideline_end) as Guideline?
            val layout = view as ConstraintLayout
            binding = PurchasePlansBinding(
                layout,
                noPlanButton,
                continueButton,
                discountBadge,
                discountIcon,
                monthlyCard,
                yearlyCard,
                monthlyCost,
                discountPercent,
                noteText,
                yearlyOriginalCost
            )
            return layout
        }
        // Reached only after a failed lookup; getResourceName gives the full package:type/name of
        // the missing id.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Detaches from the presenter before the base class tears down.
     */
    override fun onDestroy() {
        getPresenter().detachView()
        super.onDestroy()
    }

    /**
     * Writes the three keys that onCreate reads back, with false saved for any dialog never
     * created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            "IS_NO_PLAN_DIALOG_SHOWN",
            noPlanDialog?.run { isShowing } ?: false
        )
        outState.putBoolean(
            "IS_BILLING_RESULT_DIALOG_SHOWN",
            billingResultDialog?.run { isShowing } ?: false
        )
        // 1337 is stored when there is no billing result code to restore
        outState.putInt(
            "BILLING_DIALOG_TYPE",
            billingResult?.billingResponseCode ?: 1337
        )
    }


    /**
     * The network check runs in a new scope with an empty context, so it uses Dispatchers.Default
     * and is not cancelled with the fragment's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CoroutineScope(EmptyCoroutineContext).launch(
            block = PurchasePlansCheckNetworkConnectionContinuation(this@PurchasePlansFragment)
        )

        // A single listener class serves all four views, distinguished by index 0 to 3; if binding
        // is null, no listeners are set.
        binding?.noPlanButton?.setOnClickListener(PlanClickListener(this, 0))
        binding?.continueButton?.setOnClickListener(PlanClickListener(this, 1))
        binding?.monthlyCard?.setOnClickListener(PlanClickListener(this, 2))
        binding?.yearlyCard?.setOnClickListener(PlanClickListener(this, 3))
    }
}
