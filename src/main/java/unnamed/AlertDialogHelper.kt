package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.melteza.mobilesecurity.R

/**
 * Shows a message in a plain alert dialog with an OK button, or asks whether a licence in use on
 * another device moves to this one.
 */
object AlertDialogHelper {

    fun showMessage(context: Context, message: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.launcher_ok, null)
            .show()
    }

    /**
     * Without a message the dialog says that something went wrong.
     */
    fun showMessageOrDefault(context: Context, message: String?) {
        showMessage(context, message ?: context.getString(R.string.launcher_error_default))
    }

    /**
     * The login found the account's licence in use on another device: on the user's yes, this
     * device's computer id goes to the server and the login runs again (login); no leaves it
     * (cancel, where given).
     */
    fun performLogin(context: Context, username: String, password: String, login: () -> Unit, cancel: (() -> Unit)?) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_license_transfer_title)
            .setMessage(context.getString(R.string.login_license_transfer_message, username))
            .setPositiveButton(R.string.login_license_transfer_confirm) { _, _ ->
                ComputerIdClient(DeviceIdProvider(context.contentResolver)).confirm(username, password, login)
            }
            .setNegativeButton(R.string.login_license_transfer_cancel) { _, _ -> cancel?.invoke() }
            .show()
    }
}
