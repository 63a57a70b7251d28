package de.melteza.mobilesecurity.mdm.data

import android.app.admin.DevicePolicyManager
import android.os.Build
import android.os.UserManager

class ProfileDetector(
    val devicePolicyManager: DevicePolicyManager,
    val userManager: UserManager
) {

    companion object {
        private const val clouddpcPackage = "com.google.android.apps.work.clouddpc"
    }

    /**
     * Checks the profile owner state, the managed profile flag (Android R and later) and the
     * active device admins to detect a Work Profile.
     * @return true if the device has a Work Profile, otherwise false
     */
    fun isWorkProfile(): Boolean {
        // The cloud DPC package is checked first and returns without querying the other sources.
        if (devicePolicyManager.isProfileOwnerApp(clouddpcPackage)) {
            return true
        }

        // The SDK guard is needed because UserManager.isManagedProfile exists only from R. Older
        // versions fall through to the admin loop.
        @Suppress("KotlinConstantConditions")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && userManager.isManagedProfile) {
            return true
        }


        // Any active admin that owns the profile marks it as a Work Profile
        for (component in devicePolicyManager.activeAdmins.orEmpty()) {
            if (devicePolicyManager.isProfileOwnerApp(component.packageName)) {
                return true
            }
        }

        return false // Not a managed device
    }
}
