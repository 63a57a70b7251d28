package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog

/**
 * The login dialog's password field (kind 0): the keyboard's Done action logs in as the sign-in
 * button does.
 */
class EditorActionListener(private val dialog: LoginDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.submitCredentials()
            return true
        }
        return false
    }
}
