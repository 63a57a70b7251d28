package unnamed

import android.view.View
import de.melteza.mobilesecurity.R

/**
 * What a linked phrase does when tapped; it gets the view that holds the text. Kind 21: the
 * legal agreement's tracking checkbox explains what the anonymous usage data are.
 */
class TextLinkCallback(private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            21 -> AlertDialogHelper.showMessage(view.context, view.context.getString(R.string.launcher_tracking_info))
            else -> throw IllegalArgumentException("Unknown link kind $kind")
        }
    }
}
