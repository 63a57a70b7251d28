/*
 * Shows a disclosure screen for the accessibility permission, with its icon and texts taken from
 * resources. The button opens the system accessibility settings, where the user has to turn the
 * service on by hand. Whether the permission counts as granted depends on AccessibilityChecker
 * reporting that the service named in the fragment arguments is active, so callers must set those
 * arguments using buildBundle.
 */
package de.melteza.mobile.alib_permissions.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import de.melteza.mobilesecurity.R
import de.melteza.mobile.alib_permissions.view.single.BaseSinglePermissionFragment
import de.melteza.webprotection.AccessibilityChecker

class AccessibilityDisclosureFragment : BaseSinglePermissionFragment() {

    /**
     * Lazy delays reading resources until first access, because getString needs the fragment to be
     * attached to a context.
     */
    override val disclosureIcon: Int by lazy {
        R.drawable.ic_travel_explore
    }

    override val titleText: String by lazy {
        getString(R.string.accessibility_title)
    }

    override val permissionDescription: String by lazy {
        getString(R.string.accessibility_description)
    }

    override val permissionInformation: String by lazy {
        getString(R.string.accessibility_information)
    }

    override val permissionButtonText: String by lazy {
        getString(R.string.accessibility_button)
    }

    override val contentDescription: String by lazy {
        getString(R.string.accessibility_content_description)
    }

    override fun requestPermission() {
        // Opens the general settings list, not the specific service. If the fragment is detached,
        // activity is null and nothing happens.
        activity?.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    override fun isPermissionGranted(): Boolean {
        // If no service name was passed in the arguments, this falls through and returns false.
        arguments?.getString(BUNDLE_KEY_SERVICE_NAME)?.let {
            return AccessibilityChecker().checkAccessibilityServiceActive(
                    requireContext(), it)
        }
        return false
    }

    companion object {
        private const val BUNDLE_KEY_SERVICE_NAME = "BUNDLE_KEY_SERVICE_NAME"
        /**
         * Builds the arguments bundle that isPermissionGranted reads the service name from.
         */
        fun buildBundle(
            webProtectionServiceName: String
        ): Bundle {
            return Bundle().apply { putString(BUNDLE_KEY_SERVICE_NAME,
                webProtectionServiceName
            ) }
        }
    }
}
