package unnamed

import android.text.Editable
import android.text.TextWatcher
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog

/**
 * The login dialog's fields (kind 0 the e-mail address, kind 1 the password, which act alike):
 * after each change the sign-in button is enabled only while both hold text.
 */
class TextChangeWatcher(private val dialog: LoginDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        dialog.updateSubmitState(dialog.binding?.usernameEdit, dialog.binding?.passwordEdit)
    }
}
