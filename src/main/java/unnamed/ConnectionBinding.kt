package unnamed

import android.view.View

/** The connection card of the anti-theft screen: the device name, the connect button and its progress. */
class ConnectionBinding(
    @JvmField val connectButton: View,
    @JvmField val numberET: View,
    @JvmField val connectProgress: View,
    /** The card's layout, shown while the device is not connected. */
    @JvmField val connectionProgress: View,
    @JvmField val numberLayout: View,
    @JvmField val privacy: View
)
