package de.melteza.mobile.alib_permissions.controller

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import de.melteza.mobile.alib_permissions.controller.helper.FragmentCallback
import de.melteza.mobile.alib_permissions.data.request.BaseRequest

/**
 * Asks for the permissions that a feature needs through their disclosure screens and hands the
 * outcome back to the asking screen.
 */
class PermissionHandler {

    /**
     * Results of the disclosure screens reach the callback as fragment results. The callback is
     * also kept statically for requests that need no screen; it is replaced by every new
     * registration, so only the most recently registered screen receives those.
     */
    fun registerCallback(fragment: Fragment, callback: (FragmentCallback) -> Unit) {
        permissionCallback = callback
        fragment.setFragmentResultListener(FragmentCallback.REQUEST_KEY) { _, bundle ->
            callback(FragmentCallback.fromBundle(bundle))
        }
    }

    fun hasPermission(context: Context, request: BaseRequest): Boolean {
        return request.isGranted(context)
    }

    /**
     * Opens the request's disclosure screen, which answers under [key]. A permission already
     * granted opens nothing and answers granted at once.
     */
    fun requestPermission(navController: NavController, request: BaseRequest, key: String?) {
        if (request.isGranted(navController.context)) {
            permissionCallback?.invoke(FragmentCallback(key, true))
            return
        }
        val arguments = request.arguments()
        arguments.putString(FragmentCallback.REQUEST_KEY, key)
        navController.navigate(request.destinationId(), arguments)
    }

    fun isAdminActive(context: Context, componentName: ComponentName): Boolean {
        val devicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return devicePolicyManager.isAdminActive(componentName)
    }

    companion object {
        @JvmStatic
        var permissionCallback: ((FragmentCallback) -> Unit)? = null

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
