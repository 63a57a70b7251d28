package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * A card of the anti-theft screen (layout fragment_anti_theft): the features card (two buttons,
 * five feature switches, the privacy text and the wipe label) or the system protection card (the
 * SIM card options' container, five switches and four texts).
 */
class CardBinding(
    @JvmField val container: View,
    @JvmField val primarySwitch: View,
    @JvmField val secondarySwitch: View,
    @JvmField val tertiarySwitch: View,
    @JvmField val quaternarySwitch: View,
    @JvmField val quinarySwitch: View,
    @JvmField val leadingView: View,
    @JvmField val trailingView: View,
    @JvmField val description: TextView,
    @JvmField val label: TextView
) {
    /** The features card: its buttons come first, then its layout, switches and texts. */
    constructor(
        leadingView: MaterialButton,
        trailingView: MaterialButton,
        container: View,
        primarySwitch: View,
        secondarySwitch: View,
        tertiarySwitch: View,
        quaternarySwitch: View,
        quinarySwitch: View,
        description: TextView,
        label: TextView
    ) : this(container, primarySwitch, secondarySwitch, tertiarySwitch, quaternarySwitch, quinarySwitch,
        leadingView, trailingView, description, label)
}
