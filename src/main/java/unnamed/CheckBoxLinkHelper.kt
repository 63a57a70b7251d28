package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox

/**
 * Gives a checkbox a text in which one phrase is a link.
 */
object CheckBoxLinkHelper {

    /**
     * Only the first occurrence of linkText is linked; a text without it gets no link. Without a
     * checkbox nothing happens.
     */
    fun setLinkedText(checkBox: CheckBox?, text: String, linkText: String, callback: (View) -> Unit) {
        if (checkBox == null) return
        val linked = SpannableString(text)
        val start = text.indexOf(linkText)
        if (start >= 0) {
            linked.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callback(widget)
                    }
                },
                start,
                start + linkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        checkBox.text = linked
        checkBox.movementMethod = LinkMovementMethod.getInstance()
    }
}
