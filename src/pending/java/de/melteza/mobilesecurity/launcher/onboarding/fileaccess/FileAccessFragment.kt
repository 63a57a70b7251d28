package de.melteza.mobilesecurity.launcher.onboarding.fileaccess

import android.os.Bundle
import androidx.fragment.app.Fragment
import unnamed.AndroidUtils
import unnamed.CallbackDispatcher
import unnamed.LambdaDispatcher
import unnamed.OverlayHelper
import unnamed.PermissionChecker
import unnamed.PermissionHelper
import unnamed.Storage
import unnamed.StoragePermission
import unnamed.StructuralEqualityPolicy

class FileAccessFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissionChecker: PermissionChecker = PermissionChecker()
        val utils: AndroidUtils = AndroidUtils()
        val overlayHelper: OverlayHelper = OverlayHelper()
        val dispatcher: CallbackDispatcher = CallbackDispatcher(28, this)
        // This static callback is replaced by every new fragment, so only the most recently
        // created one receives it.
        PermissionHelper.permissionCallback = dispatcher

        StructuralEqualityPolicy.setFragmentResultListener(
            this,
            "permissionFragmentCallback",
            LambdaDispatcher(19, dispatcher)
        )
        // Only on first creation. After recreation the request is not sent again, and the result
        // comes back through the listener registered above.
        if (savedInstanceState == null) {
            val helper: PermissionHelper = PermissionHelper(0)
            helper.requestPermission(
                Storage.forFragment(this),
                StoragePermission(15),
                "fileAccess"
            )
        }
    }
}
