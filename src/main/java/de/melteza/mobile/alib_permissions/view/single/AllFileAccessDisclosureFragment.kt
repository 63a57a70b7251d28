/*
 * Single-step disclosure for all-files access. onCallbackReady opens the system screen for that
 * permission, and shouldCompleteOnResume asks PermissionChecker whether it is granted now, so
 * completion is decided when the user comes back.
 */
package de.melteza.mobile.alib_permissions.view.single

import android.content.Intent
import android.provider.Settings
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import unnamed.AllFileAccessSupplier
import unnamed.BasePermissionFragment
import unnamed.ConstantValueSupplier

class AllFileAccessDisclosureFragment : BasePermissionFragment() {

    companion object {
        const val defaultValue = 0
    }

    private val iconRes = lazy(ConstantValueSupplier(1))

    private val titleText = lazy(AllFileAccessSupplier(this, 0))

    private val messageText = lazy(AllFileAccessSupplier(this, 1))

    private val positiveText = lazy(ConstantValueSupplier(2))

    private val negativeText = lazy(AllFileAccessSupplier(this, 2))

    private val detailText = lazy(AllFileAccessSupplier(this, 3))

    /**
     * The icon and the detail text both come from ConstantValueSupplier, and the icon value is
     * unboxed through Number.
     */
    override val iconResId: Int
        get() = (iconRes.value as Number).toInt()

    override val title: String?
        get() = titleText.value as String?

    override val subtitle: String?
        get() = messageText.value as String?

    override val detail: String?
        get() = positiveText.value as String?

    override val buttonLabel: String?
        get() = negativeText.value as String?

    override val iconDescription: String?
        get() = detailText.value as String?

    override fun shouldCompleteOnResume(): Boolean {
        val permissionHelper = PermissionChecker()
        val context = requireContext()
        return permissionHelper.isAllFilesAccessGranted(context)
    }

    override fun onCallbackReady() {
        // Uses plain startActivity without a result launcher. Nothing opens while activity is
        // null, and a grant is only picked up by the resume check.
        activity?.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
    }
}
