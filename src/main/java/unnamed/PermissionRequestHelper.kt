package unnamed

import android.content.Context
import de.melteza.mobilesecurity.R

/**
 * Tells the user what a refused permission costs.
 */
class PermissionRequestHelper(private val context: Context) {

    /**
     * Web protection checks no page without its accessibility service.
     */
    fun showWarningDialog() {
        AlertDialogHelper.showMessage(context, context.getString(R.string.web_protection_permission_warning))
    }
}
