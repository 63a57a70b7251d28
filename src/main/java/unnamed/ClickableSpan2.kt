package unnamed

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in a text that runs an action when tapped. Kind 2: the links of the legal agreement's
 * text (LegalAgreementAction).
 */
class ClickableSpan2(private val kind: Int, private val action: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            2 -> action()
            else -> throw IllegalArgumentException("Unknown link kind $kind")
        }
    }
}
