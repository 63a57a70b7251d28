package unnamed

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.FrameLayout

/**
 * The root of the lock screen's overlay window. Back does not reveal the protected app: it goes to
 * the home screen and tells [listener] that someone tried to get past the lock.
 */
class LockScreenRootLayout(context: Context, private val listener: IntruderListener) : FrameLayout(context) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                val home = Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(home)
                listener.onIntruderDetected()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
