/*
 * Asks for WRITE_EXTERNAL_STORAGE in one disclosure step. A stored denied-once flag sends the user
 * to this app's details page instead of the runtime dialog. A grant from the dialog finishes
 * through finishWithCallback, and shouldCompleteOnResume re-checks on resume.
 */
package de.melteza.mobile.alib_permissions.view.single

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import de.melteza.mobilesecurity.R
import unnamed.BasePermissionFragment
import unnamed.PermissionPrefsStore
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import unnamed.WriteStorageSupplier

class WriteStorageDisclosureFragment : BasePermissionFragment() {

    companion object {
        const val defaultValue = 0
    }

    private val iconRes = lazy { R.drawable.ic_permission_storage }

    override val iconResId: Int
        get() = (iconRes.value as Number).toInt()

    private val negativeText = lazy(WriteStorageSupplier(this, 0))

    private val titleText = lazy(WriteStorageSupplier(this, 1))

    private val positiveText = lazy(WriteStorageSupplier(this, 2))

    /**
     * This is a constant, so detail is always an empty string.
     */
    private val messageText = lazy { "" }

    private val detailText = lazy(WriteStorageSupplier(this, 3))

    /**
     * Index 4 of the same supplier, used as the PermissionPrefsStore for the denied-once flag.
     */
    private val prefsHolder = lazy(WriteStorageSupplier(this, 4))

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
        return permissionHelper.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onCallbackReady() {
        val prefs = prefsHolder.value as PermissionPrefsStore
        val key = prefs.context.getString(R.string.pref_write_storage_denied_once_key)
        // False by default, so the first call always shows the system dialog; once set, every
        // later call goes to the details page instead.
        if (prefs.preferences.getBoolean(key, false)) {
            val ctx = requireContext()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", ctx.packageName, null)
            }
            ctx.startActivity(intent)
            return
        }
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null)
        // The user has denied once already, so the next attempt opens the system Settings.
        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // launch returns before the user answers, so the rationale reflects an earlier denial.
            // The second request shows the dialog once more and sets the flag here, and the third
            // opens Settings.
            val flagPrefs = prefsHolder.value as PermissionPrefsStore
            val flagKey = flagPrefs.context.getString(R.string.pref_write_storage_denied_once_key)
            val editor = flagPrefs.preferences.edit()
            editor.putBoolean(flagKey, true)
            editor.apply()
        }
    }

    /**
     * As a property initializer it is registered at construction; only a grant finishes the flow,
     * and a denial leaves the fragment as it is.
     */
    private val permissionLauncher =
        registerForActivityResult(RequestPermission()) { granted -> if (granted) finishWithCallback() }
}
