package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.melteza.mobilesecurity.R

/**
 * The dashboard's dialogs around the scan's permissions and account (DashboardFragment): an error
 * message, the prompt to allow the scan's file access, and the prompt to sign in again.
 */
object PermissionFragment {

    @JvmStatic
    fun showError(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.global_okay, null)
            .show()
    }

    /** Asks whether the scan may go on without the file access; the answer goes to callback. */
    @JvmStatic
    fun showPrompt(context: Context, callback: (Boolean) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_scan_permission_title)
            .setMessage(R.string.dialog_scan_permission_message)
            .setCancelable(false)
            .setPositiveButton(R.string.global_yes) { _, _ -> callback(true) }
            .setNegativeButton(R.string.global_no) { _, _ -> callback(false) }
            .show()
    }

    /**
     * Tells that the account's credentials are missing (username, password as stored) and asks
     * whether to scan anyway; onShown runs once the dialog shows, the answer goes to callback.
     */
    @JvmStatic
    fun showCredentialsPrompt(
        context: Context,
        username: String,
        password: String,
        onShown: () -> Unit,
        callback: (Boolean) -> Unit,
    ) {
        val missing = username.isEmpty() || password.isEmpty()
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_credentials_title)
            .setMessage(if (missing) R.string.dialog_credentials_missing_message else R.string.dialog_credentials_message)
            .setCancelable(false)
            .setPositiveButton(R.string.global_yes) { _, _ -> callback(true) }
            .setNegativeButton(R.string.global_no) { _, _ -> callback(false) }
            .show()
        onShown()
    }
}
