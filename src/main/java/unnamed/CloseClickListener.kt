package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener of a dialog's close button. Kind 12: the EULA dialog
 * (EndUserLicenseAgreementDialog) closes.
 */
class CloseClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            12 -> (target as DialogFragment).dismiss()
            else -> throw IllegalArgumentException("Unknown close action $kind")
        }
    }
}
