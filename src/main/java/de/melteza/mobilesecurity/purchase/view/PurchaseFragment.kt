/*
 * Shows an in-app purchase screen. onCreateView inflates the layout and keeps a BindingHolder only
 * if every required child view is found. onViewCreated fills the secondary LinearLayout with one
 * row per entry of three parallel resource arrays, then sets the primary button to open a
 * confirmation dialog. Confirming the dialog navigates along loginToVpnSetup, while navigateUp
 * returns to loginFragment. The binding lives from onCreateView until onDestroyView, and the
 * presenter's view reference is cleared in onDestroy.
 */
package de.melteza.mobilesecurity.purchase.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R
import javax.inject.Inject
import unnamed.BaseLoginFragment
import unnamed.BindingHolder
import unnamed.ErrorLog
import unnamed.PurchaseItem
import unnamed.ViewLookup

/**
 * The Fragment that displays a IAP Screen.
 */
class PurchaseFragment : BaseLoginFragment(), PurchaseContract.View {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField
    var binding: BindingHolder? = null

    @Inject
    lateinit var presenter: PurchaseContract.Presenter

    override fun navigateUp() {
        NavHostFragment.findNavController(this).navigate(R.id.loginFragment, null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_iap, container, false)
        // missingId always holds the ID being looked up at that moment. When a lookup fails, the
        // error names the first absent view and no later IDs are checked.
        var missingId = 2131361943
        val button = ViewLookup.findChildViewById(view, 2131361943) as MaterialButton?
        if (button != null) {
            missingId = 2131362015
            if ((ViewLookup.findChildViewById(view, 2131362015) as MaterialCardView?) != null) {
                missingId = 2131362147
                if (ViewLookup.findChildViewById<View>(view, 2131362147) != null) {
                    missingId = 2131362596
                    val layout = ViewLookup.findChildViewById(view, 2131362596) as LinearLayout?
                    if (layout != null) {
                        missingId = 2131362873
                        if ((ViewLookup.findChildViewById(view, 2131362873) as AppCompatTextView?) != null) {
                            missingId = 2131363015
                            if ((ViewLookup.findChildViewById(view, 2131363015) as TextView?) != null) {
                                missingId = 2131363016
                                if ((ViewLookup.findChildViewById(view, 2131363016) as TextView?) != null) {
                                    // The root is cast and the binding stored only after all seven
                                    // lookups succeed; of the found views, only the button and the
                                    // LinearLayout are kept.
                                    val root = view as ConstraintLayout
                                    binding = BindingHolder(root, button, layout, 18)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null, and the fragment then supplies no view.
        ErrorLog.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        // This detaches the fragment from the presenter, so the presenter keeps no reference to a
        // destroyed fragment.
        presenter.view = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views the binding holds belong to the destroyed hierarchy, while the fragment object
        // itself can outlive them.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, the list is empty, so no rows are added but the button is still
        // wired.
        val items = context?.run {
            val purchaseItems: MutableList<PurchaseItem> = mutableListOf()

            val imageResources = resources.obtainTypedArray(R.array.purchase_enumerations)
            val titles: Array<String> = resources.getStringArray(R.array.purchase_title)
            val descriptions: Array<String> =
                    resources.getStringArray(R.array.purchase_description)

            // The titles array sets the row count. descriptions needs at least as many entries or
            // indexing throws, and an image entry holding no resource gives ID 0.
            for ((index, title: String) in titles.withIndex()) {
                purchaseItems.add(
                        PurchaseItem(
                                imageResources.getResourceId(index, 0),
                                title,
                                descriptions[index]
                        )
                )
            }
            // The TypedArray must be recycled after its last read, and it is not used after this
            // point.
            imageResources.recycle()
            purchaseItems
        } ?: emptyList()

        val inflater = LayoutInflater.from(context)
        binding?.run {
            val secondaryLayout = secondary as LinearLayout
            // The layout is cleared first so it holds exactly the rows built below, one per item.
            secondaryLayout.removeAllViews()
            for (item: PurchaseItem in items) {
                // The row is inflated without a parent and is attached by addView only after its
                // four child views are verified.
                val itemView = inflater.inflate(2131558625, null, false)
                var missingId = 2131362260
                if ((ViewLookup.findChildViewById(itemView, 2131362260) as Guideline?) != null) {
                    missingId = 2131362300
                    val icon = ViewLookup.findChildViewById(itemView, 2131362300) as AppCompatImageView?
                    if (icon != null) {
                        missingId = 2131362871
                        val description: TextView? =
                                ViewLookup.findChildViewById(itemView, 2131362871) as MaterialTextView?
                        if (description != null) {
                            missingId = 2131362872
                            val title: TextView? =
                                    ViewLookup.findChildViewById(itemView, 2131362872) as MaterialTextView?
                            if (title != null) {
                                val root = itemView as ConstraintLayout
                                icon.setImageResource(item.icon)
                                title.text = item.title
                                description.text = item.description
                                secondaryLayout.addView(root)
                                // The row is finished, so the loop moves to the next item without
                                // reaching the error below.
                                continue
                            }
                        }
                    }
                }
                ErrorLog.raise("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                // Returning here stops adding further rows and also skips wiring the purchase
                // button below.
                return
            }
        }

        // This runs only while a binding exists, and the click only opens the confirmation dialog.
        binding?.run {
            (primary as MaterialButton).setOnClickListener {
                showPurchaseDialog()
            }
        }
    }

    override fun navigateWithLauncherFlag() {
        NavHostFragment.findNavController(this).navigate(
            R.id.loginToVpnSetup,
            bundleOf("KEY_LAUNCHER_MODE" to false)
        )
    }

    override fun showPurchaseDialog() {
        // requireContext throws if the fragment is detached. The positive button calls
        // navigateWithLauncherFlag, and the negative one only dismisses the dialog.
        AlertDialog.Builder(requireContext()).run {
            setTitle(R.string.purchase_dialog_title)
            setMessage(R.string.purchase_dialog_description)
            setIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_shield))
            setPositiveButton(R.string.purchase_dialog_button_positive) { dialog: DialogInterface, _: Int ->
                navigateWithLauncherFlag()
                dialog.dismiss()
            }
            setNegativeButton(R.string.abort) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            show()
        }
    }
}
