package unnamed

import android.view.View

/**
 * A screen's view binding as R8 merged it: the root view with the two views the screen uses, and
 * the kind of layout it binds (18: the older plans screen, fragment_iap, whose primary is the buy
 * button and whose secondary the list of premium features).
 */
class BindingHolder(
    @JvmField val root: View,
    @JvmField val primary: View,
    @JvmField val secondary: View,
    @JvmField val kind: Int,
)
