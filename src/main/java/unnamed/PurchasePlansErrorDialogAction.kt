/*
 * Builds a Material alert dialog from string resources and the error icon, with one positive
 * button, and stores the created dialog in the fragment's purchaseDialog field.
 */
package unnamed

import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment
import kotlinx.coroutines.CoroutineScope

// Shows a non-cancelable error dialog on the fragment.
class PurchasePlansErrorDialogAction(
    @JvmField val `this$0`: PurchasePlansFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = `this$0`
        // requireContext throws if the fragment is not attached to a context.
        val builder = MaterialAlertDialogBuilder(fragment.requireContext())
        builder.setTitle(2132018143)
        builder.setMessage(2132018142)
        builder.setIcon(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_error))
        builder.setPositiveButton(2132018141, DismissDialogListener(0))
        // Back presses and touches outside the dialog do not dismiss it.
        builder.setCancelable(false)
        // create builds the dialog but does not show it.
        fragment.purchaseDialog = builder.create()
    }
}
