package unnamed

import android.content.Context
import android.os.Build
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import de.melteza.mobile.alib_permissions.data.request.BaseRequest
import de.melteza.mobilesecurity.R

/**
 * File access for the scan: from API 30 access to all files, below it the storage permission.
 */
class StoragePermission : BaseRequest() {

    override fun isGranted(context: Context): Boolean {
        return PermissionChecker().isAllFilesAccessGranted(context)
    }

    override fun destinationId(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            R.id.allFileAccessDisclosureFragment
        } else {
            R.id.writeStorageDisclosureFragment
        }
    }
}
