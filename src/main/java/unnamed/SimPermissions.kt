package unnamed

import android.Manifest
import android.content.Context
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import de.melteza.mobile.alib_permissions.data.request.BaseRequest
import de.melteza.mobilesecurity.R

/**
 * The phone state that anti-theft's SIM card protection reads.
 */
class SimPermissions : BaseRequest() {

    override fun isGranted(context: Context): Boolean {
        return PermissionChecker().isGranted(context, Manifest.permission.READ_PHONE_STATE)
    }

    override fun destinationId(): Int {
        return R.id.phoneStateDisclosureFragment
    }
}
