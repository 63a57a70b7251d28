package unnamed

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout

/**
 * The root of the lock screen's overlay window. Back does not reveal the protected app: it goes to
 * the home screen and tells [listener] that someone tried to get past the lock.
 */
class LockScreenRootLayout(context: Context, private val listener: IntruderListener) : FrameLayout(context) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        leaveOverlayOnBack(context, event) { listener.onIntruderDetected() } || super.dispatchKeyEvent(event)
}
