package unnamed

import android.view.View
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog

/**
 * The login dialog's buttons: kind 0 cancels (the presenter closes the dialog), kind 1 logs in
 * with what the fields hold.
 */
class ButtonClickListener(private val dialog: LoginDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.presenter.onClickCancel()
            1 -> dialog.submitCredentials()
            else -> throw IllegalArgumentException("Unknown login button $kind")
        }
    }
}
