package unnamed

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout

/**
 * The root of the block screen's overlay window. Back does not reveal the blocked app: it goes to
 * the home screen and lets [unblockable] go, as the close button does.
 */
class BlockScreenRootView(context: Context, private val unblockable: Unblockable) : FrameLayout(context) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        leaveOverlayOnBack(context, event) { unblockable.unblock() } || super.dispatchKeyEvent(event)
}
