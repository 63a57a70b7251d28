package unnamed

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobilesecurity.R

/**
 * The device admin switch of the anti-theft screen: switching it on asks the user to activate
 * anti-theft's device admin (lock and wipe need it); switching it off deactivates the admin and
 * hands over to onRevoked.
 */
class AdminSwitchListener(
    private val permissionHelper: PermissionHandler,
    private val activity: Activity,
    private val componentName: ComponentName,
    private val onRevoked: () -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val isActive = permissionHelper.isAdminActive(activity, componentName)
        if (isChecked && !isActive) {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
                .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, activity.getString(R.string.device_admin_add_explanation))
            activity.startActivity(intent)
        } else if (!isChecked && isActive) {
            val devicePolicyManager = activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            devicePolicyManager.removeActiveAdmin(componentName)
            logDebug(LogCategory.ANTI_THEFT, AdminSwitchListener::class.java, "Device admin deactivated.")
            onRevoked()
        }
    }
}
