package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import de.melteza.mobile.alib_permissions.data.request.BaseRequest
import de.melteza.mobilesecurity.R

/**
 * The location that anti-theft's locate features need: fine location and, from API 29, location
 * in the background.
 */
class FeaturePermissions : BaseRequest() {

    override fun isGranted(context: Context): Boolean {
        val checker = PermissionChecker()
        return checker.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                checker.isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }

    override fun destinationId(): Int {
        return R.id.locationDisclosureFragment
    }
}
