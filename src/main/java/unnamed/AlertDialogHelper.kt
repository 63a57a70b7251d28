package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.melteza.mobilesecurity.R

/**
 * Shows a message in a plain alert dialog with an OK button.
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
}
