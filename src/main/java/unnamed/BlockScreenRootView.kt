package unnamed

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.FrameLayout

/**
 * The root of the block screen's overlay window. Back does not reveal the blocked app: it goes to
 * the home screen and lets [unblockable] go, as the close button does.
 */
class BlockScreenRootView(context: Context, private val unblockable: Unblockable) : FrameLayout(context) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                val home = Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(home)
                unblockable.unblock()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
