package unnamed

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

/**
 * Back on an app-control overlay (lock or block screen): the app behind it is not revealed; the
 * home screen comes up and [onLeave] runs. True when the event was Back, which the overlay then
 * consumes.
 */
fun leaveOverlayOnBack(context: Context, event: KeyEvent, onLeave: () -> Unit): Boolean {
    if (event.keyCode != KeyEvent.KEYCODE_BACK) return false
    if (event.action == KeyEvent.ACTION_UP) {
        val home = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(home)
        onLeave()
    }
    return true
}
