package unnamed

import android.content.Context
import de.melteza.mobile.alib_permissions.controller.helper.OverdrawPermissionChecker
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker
import de.melteza.mobile.alib_permissions.data.request.BaseRequest
import de.melteza.mobilesecurity.R

/**
 * App control's special accesses: usage access and drawing over other apps, asked on one screen.
 */
class OverlayPermission : BaseRequest() {

    override fun isGranted(context: Context): Boolean {
        return UsageStatsPermissionChecker().isUsageStatisticsPermissionGranted(context) &&
            OverdrawPermissionChecker(context).isOverDrawPermissionGranted()
    }

    override fun destinationId(): Int {
        return R.id.usageStatsAndOverdrawDisclosureFragment
    }
}
