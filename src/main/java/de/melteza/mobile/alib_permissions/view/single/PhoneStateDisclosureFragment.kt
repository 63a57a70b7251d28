/*
 * Asks for READ_PHONE_STATE in one disclosure step. onCallbackReady either opens this app's
 * details page in Settings when a stored denied-once flag is set, or launches the runtime dialog.
 * A granted result finishes through finishWithCallback, and shouldCompleteOnResume re-checks on
 * resume, which also covers a grant made in Settings.
 */
package de.melteza.mobile.alib_permissions.view.single

import de.melteza.mobilesecurity.R
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import unnamed.BasePermissionFragment
import unnamed.PermissionPrefsStore
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import unnamed.PhoneStateTextSupplier
import unnamed.ResIdSupplier

class PhoneStateDisclosureFragment : BasePermissionFragment() {

    companion object {
        const val defaultValue = 0
    }

    private val iconRes = lazy(ResIdSupplier(25))

    override val iconResId: Int
        get() = (iconRes.value as Number).toInt()

    private val negativeText = lazy(PhoneStateTextSupplier(this, 0))

    private val titleText = lazy(PhoneStateTextSupplier(this, 1))

    private val positiveText = lazy(PhoneStateTextSupplier(this, 2))

    private val messageText = lazy(ResIdSupplier(26))

    private val detailText = lazy(PhoneStateTextSupplier(this, 3))

    /**
     * Comes from the same supplier as the texts; index 4 is cast to the PermissionPrefsStore that
     * holds the denied-once flag.
     */
    private val prefsHolder = lazy(PhoneStateTextSupplier(this, 4))

    override val iconDescription: String?
        get() = titleText.value as String?

    override val buttonLabel: String?
        get() = detailText.value as String?

    override val subtitle: String?
        get() = positiveText.value as String?

    override val detail: String?
        get() = messageText.value as String?

    override val title: String?
        get() = negativeText.value as String?

    override fun shouldCompleteOnResume(): Boolean {
        val permissionHelper = PermissionChecker()
        val context = requireContext()
        return permissionHelper.isGranted(context, Manifest.permission.READ_PHONE_STATE)
    }

    override fun onCallbackReady() {
        // If the system dialog was already denied once earlier, forward directly to Settings
        val prefs = prefsHolder.value as PermissionPrefsStore
        val key = prefs.context.getString(R.string.pref_phone_state_denied_once_key)
        // Defaults to false, so the first call always reaches the system dialog; once it is true,
        // every later call opens the details page and skips the dialog.
        if (prefs.preferences.getBoolean(key, false)) {
            val ctx = requireContext()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", ctx.packageName, null)
            }
            ctx.startActivity(intent)
            return
        }

        // Ask the system for READ_PHONE_STATE
        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE, null)

        // The user has denied once already, so the next attempt opens the system Settings.
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
            // launch returns before the user answers, so the rationale reflects earlier requests.
            // On the first call there is no rationale and only the dialog shows. After one denial
            // the next call shows it again and stores true here, and the call after that opens
            // Settings.
            val flagPrefs = prefsHolder.value as PermissionPrefsStore
            val flagKey = flagPrefs.context.getString(R.string.pref_phone_state_denied_once_key)
            val editor = flagPrefs.preferences.edit()
            editor.putBoolean(flagKey, true)
            editor.apply()
        }
    }

    /**
     * Registered at construction as a property initializer, even though it is declared last; a
     * denial does nothing here and leaves the flow open.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestPermission()) { granted -> if (granted) finishWithCallback() }
}
