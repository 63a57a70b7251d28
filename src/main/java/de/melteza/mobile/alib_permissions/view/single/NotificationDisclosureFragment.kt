/*
 * Shows a single-permission disclosure screen for posting notifications, with the same flow as the
 * camera screen but with its own strings and preference key. isPermissionGranted checks
 * POST_NOTIFICATIONS through PermissionChecker. requestOrOpenSettings asks the system for the
 * permission until a stored denied-once flag is set in PermissionPrefsStore, and from then on it
 * opens the app's settings page. Launcher results go back to the base class through
 * onPermissionResult.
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

class NotificationDisclosureFragment : SingleDisclosureFragment() {

    override val subtitle: String by lazy { getString(R.string.notification_disclosure_subtitle) }
    override val titleResId: Int by lazy { R.string.notification_disclosure_title }

    override val description: String by lazy { getString(R.string.notification_disclosure_description) }

    override val buttonText: String by lazy {
        getString(
            R.string.permission_post_notification_button_text
        )
    }
    override val rationale: String by lazy {
        getString(
            R.string.permission_post_notification_rationale
        )
    }

    override val settingsText: String by lazy { "" }

    /**
     * A fresh PermissionChecker checks the current state each time the base class asks.
     */
    override fun isPermissionGranted(): Boolean {
        return PermissionChecker().isGranted(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun requestOrOpenSettings() {
        // This notification key keeps its flag separate from the camera screen's flag, so each
        // permission moves to the settings path on its own.
        val deniedOnceKey = permissionPrefs.context.getString(R.string.pref_notification_permission_denied_once_key)
        // Once the user has denied with a rationale, further requests open the app's settings page.
        if (permissionPrefs.preferences.getBoolean(deniedOnceKey, false)) {
            // The package-scheme Uri with this app's package name points the settings screen at
            // this app's own details page.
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
            // The request runs asynchronously, and the dialog result is delivered later to the
            // launcher registered below.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

            // When the system reports that a rationale should be shown, the user has already
            // denied once. Setting the flag makes every later call open settings instead of asking
            // again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                val key = permissionPrefs.context.getString(R.string.pref_notification_permission_denied_once_key)
                permissionPrefs.preferences.edit { putBoolean(key, true) }
            }
        }
    }

    /**
     * Creation waits until first use, because requireContext throws while the fragment is
     * detached.
     */
    private val permissionPrefs: PermissionPrefsStore by lazy { PermissionPrefsStore(requireContext()) }
    /**
     * Registered at construction time, as the Activity Result API requires. The callback ignores
     * the granted value and defers to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionResult() }
}
