package de.melteza.mobile.alib_permissions.view.double_

import de.melteza.mobilesecurity.R
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import unnamed.BaseDoublePermissionFragment
import unnamed.LocationSupplier
import unnamed.PermissionPrefsStore
import unnamed.ResIdSupplier

/**
 * Composite permission logic for location (fine + background).
 *
 * Fine location is requested together with coarse location at launch time.
 */
class LocationDisclosureFragment : BaseDoublePermissionFragment(secondPermissionIsBackground = true) {

    // --- Permission helpers ------------------------------------------------
    private val permissionHelper = PermissionChecker()

    // --- Prefs store for the "open settings instead" flags -----------------
    private val permissionPrefs = lazy(LocationSupplier(this, 0))

    // --- Texts -------------------------------------------------------------
    private val titleText = lazy(LocationSupplier(this, 1))
    private val messageText = lazy(LocationSupplier(this, 2))
    private val cancelText = lazy(LocationSupplier(this, 3))
    private val skipText = lazy(LocationSupplier(this, 4))
    private val confirmText = lazy(LocationSupplier(this, 5))
    private val negativeText = lazy(LocationSupplier(this, 6))

    // --- ActivityResult launchers -----------------------------------------

    /**
     * Requests ACCESS_FINE_LOCATION + ACCESS_COARSE_LOCATION together.
     */
    private val multiPermissionLauncher =
        registerForActivityResult(RequestMultiplePermissions()) { checkPermissionGranted() }

    /**
     * Requests ACCESS_BACKGROUND_LOCATION.
     */
    private val backgroundPermissionLauncher =
        registerForActivityResult(RequestPermission()) { checkPermissionGranted() }

    // -----------------------------------------------------------------------
    // Flow hooks
    // -----------------------------------------------------------------------

    /** First permission = fine location (requested together with coarse location). */
    override fun hasFirstPermission(): Boolean {
        // Only fine location counts, so a grant limited to coarse location still reads as not
        // granted.
        val ctx = requireContext()
        return permissionHelper.isGranted(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Second permission = ACCESS_BACKGROUND_LOCATION.
     * On SDK < 29 this does not exist, so it is always considered granted.
     */
    override fun hasSecondPermission(): Boolean {
        val ctx = requireContext()
        // Q is API 29, where background location became its own permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionHelper.isGranted(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            true
        }
    }

    /**
     * The flag is written after launch() returns, but the request is asynchronous, so the
     * rationale check sees the state from earlier requests. For example, the first call has no
     * rationale and sets no flag. After one denial, the second call launches the dialog and sets
     * the flag. The third call goes straight to Settings.
     */
    override fun requestFirstPermission() {
        // If the user already denied in the system dialog once before, open system Settings instead
        val prefs = permissionPrefs.value as PermissionPrefsStore
        val key = prefs.context.getString(R.string.pref_fine_location_denied_once_key)
        if (prefs.preferences.getBoolean(key, false)) {
            val ctx = requireContext()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The "package" scheme with this app's name opens this app's own details page in
                // Settings.
                data = Uri.fromParts("package", ctx.packageName, null)
            }
            ctx.startActivity(intent)
            return
        }

        // Ask for fine and coarse location together
        multiPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            null
        )

        // The user has denied once already, so the next attempt opens the system Settings.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            // This must be the same key that is read above, or the Settings fallback never
            // triggers.
            val flagPrefs = permissionPrefs.value as PermissionPrefsStore
            val flagKey = flagPrefs.context.getString(R.string.pref_fine_location_denied_once_key)
            val editor = flagPrefs.preferences.edit()
            editor.putBoolean(flagKey, true)
            editor.apply()
        }
    }

    /**
     * This uses its own key, so a denied background request does not send fine-location requests
     * to Settings, and the reverse.
     */
    override fun requestSecondPermission() {
        // If the user already denied in the system dialog once before, forward to system Settings.
        val prefs = permissionPrefs.value as PermissionPrefsStore
        val key = prefs.context.getString(R.string.pref_background_location_denied_once_key)
        if (prefs.preferences.getBoolean(key, false)) {
            val ctx = requireContext()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", ctx.packageName, null)
            }
            ctx.startActivity(intent)
            return
        }

        // Ask for background location permission
        backgroundPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION, null)

        // The user has denied once already, so the next attempt opens the system Settings.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // This must be the same key that is read above.
            val flagPrefs = permissionPrefs.value as PermissionPrefsStore
            val flagKey = flagPrefs.context.getString(R.string.pref_background_location_denied_once_key)
            val editor = flagPrefs.preferences.edit()
            editor.putBoolean(flagKey, true)
            editor.apply()
        }
    }

    // -----------------------------------------------------------------------
    // View texts / icon
    // -----------------------------------------------------------------------

    private val iconRes = lazy(ResIdSupplier(11))

    override val iconResId: Int
        get() = (iconRes.value as Number).toInt()

    override val iconDescription: String?
        get() = titleText.value as String?

    override val title: String
        get() = negativeText.value as String

    override val subtitle: String
        get() = messageText.value as String

    override val detail: String
        get() = cancelText.value as String

    override val primaryText: String
        get() = confirmText.value as String

    override val secondaryText: String
        get() = skipText.value as String

    companion object {
        const val defaultValue = 0
    }
}
