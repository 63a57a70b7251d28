/*
 * Shows a single-permission disclosure screen for the camera and supplies SingleDisclosureFragment
 * with its texts and its request logic. isPermissionGranted checks the current state through
 * PermissionChecker. requestOrOpenSettings either starts the system permission request or, once a
 * denied-once flag is stored in PermissionPrefsStore, opens the app's system settings page. Every
 * launcher result goes to the base class through onPermissionResult.
 */
package de.melteza.mobile.alib_permissions.view.single

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import de.melteza.mobilesecurity.R
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import unnamed.PermissionPrefsStore
import singledisclosure.SingleDisclosureFragment

class CameraDisclosureFragment : SingleDisclosureFragment() {
    /**
     * A new PermissionChecker is created on each call, so the check always reads the live
     * permission state.
     */
    override fun isPermissionGranted(): Boolean {
        return PermissionChecker().isGranted(requireContext(), Manifest.permission.CAMERA)
    }

    override val titleResId: Int by lazy { R.string.camera_disclosure_title }
    override val subtitle: String by lazy { getString(R.string.camera_disclosure_subtitle) }

    override val description: String by lazy { getString(R.string.camera_disclosure_description) }

    override val buttonText: String by lazy {
        getString(
            R.string.permission_camera_button_text
        )
    }
    override val rationale: String by lazy {
        getString(
            R.string.permission_camera_rationale
        )
    }

    override val settingsText: String by lazy { "" }

    override fun requestOrOpenSettings() {
        // The key is read from string resources, so this read and the write below use the same
        // preference entry.
        val deniedOnceKey = permissionPrefs.context.getString(R.string.pref_camera_permission_denied_once_key)
        // Once the user has denied with a rationale, further requests open the app's settings page.
        if (permissionPrefs.preferences.getBoolean(deniedOnceKey, false)) {
            // Uri.fromParts with the package scheme and this app's package name opens this app's
            // details page. Starting it with startActivity means no result comes back to the
            // fragment.
            requireContext().startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts(
                        "package",
                        requireContext().packageName,
                        null
                    )
                )
            )
        } else {
            // launch only starts the system dialog and returns at once, and the user's answer
            // arrives later through the launcher callback.
            permissionLauncher.launch(Manifest.permission.CAMERA)

            // This returns true once the user has denied the permission without choosing not to be
            // asked again. Storing the flag then sends the next call to the settings branch.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                val key = permissionPrefs.context.getString(R.string.pref_camera_permission_denied_once_key)
                permissionPrefs.preferences.edit { putBoolean(key, true) }
            }
        }
    }

    /**
     * The property is lazy because requireContext only works after the fragment is attached.
     */
    private val permissionPrefs: PermissionPrefsStore by lazy { PermissionPrefsStore(requireContext()) }
    /**
     * The granted boolean from RequestPermission is ignored, and only onPermissionResult is
     * called.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionResult() }
}
