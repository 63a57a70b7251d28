package de.melteza.mobilesecurity.launcher.onboarding.fileaccess

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import unnamed.LogCategory
import unnamed.StoragePermission
import unnamed.logWarning

class FileAccessFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissionHandler = PermissionHandler()
        permissionHandler.registerCallback(this) { result ->
            // Only the "fileAccess" key finishes and removes the task, granted or not, and only
            // while the fragment has an activity. Other keys are logged.
            if (result.type == "fileAccess") {
                activity?.finishAndRemoveTask()
            } else {
                logWarning(LogCategory.PERMISSIONS, FileAccessFragment::class.java, "Unknown callback: " + result.type)
            }
        }
        // Only on first creation. After recreation the request is not sent again, and the result
        // comes back through the listener registered above.
        if (savedInstanceState == null) {
            permissionHandler.requestPermission(
                findNavController(),
                StoragePermission(),
                "fileAccess"
            )
        }
    }
}
