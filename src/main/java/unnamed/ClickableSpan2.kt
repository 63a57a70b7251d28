package unnamed

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in a text that runs an action when tapped. Kind 1: the web protection screen's link, which
 * hands the tap to a click listener; kind 2: the links of the legal agreement's text
 * (LegalAgreementAction).
 */
class ClickableSpan2(private val kind: Int, private val action: () -> Unit) : ClickableSpan() {

    constructor(listener: View.OnClickListener) : this(1, { listener.onClick(null) })

    override fun onClick(widget: View) {
        when (kind) {
            1, 2 -> action()
            else -> throw IllegalArgumentException("Unknown link kind $kind")
        }
    }
}
