package unnamed

import android.view.View

/** The anti-theft screen's main card, which holds the connection card and the features card. */
class AntiTheftViewBinding(
    @JvmField val connection: ConnectionBinding,
    @JvmField val features: CardBinding,
    @JvmField val featureView: View
)
