/*
 * Drives a two-step disclosure for usage access and for drawing over other apps, with the
 * constructor flag marking the second step as not a background permission. Both checks are live
 * queries, one through UsageStatsPermissionChecker and one through Settings.canDrawOverlays. Each
 * request opens a system settings screen through a StartActivityForResult launcher whose callback
 * calls checkPermissionGranted, so both states are checked again once the user returns. Texts come
 * lazily from UsageStatsSupplier by index.
 */
package de.melteza.mobile.alib_permissions.view.double_

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker
import de.melteza.mobilesecurity.R
import unnamed.BaseDoublePermissionFragment
import unnamed.UsageStatsSupplier

class UsageStatsAndOverdrawDisclosureFragment : BaseDoublePermissionFragment(secondPermissionIsBackground = false) {

    companion object {
        const val defaultValue = 0
    }

    private val usageStatsHelper = UsageStatsPermissionChecker()

    /**
     * Holds an Int resource id, which iconResId unboxes through Number.
     */
    private val iconRes = lazy { R.drawable.ic_permission_usage_stats }

    override val iconResId: Int
        get() = (iconRes.value as Number).toInt()

    /**
     * The supplier indexes do not follow the property order: title reads index 5, primaryText
     * index 4 and detail index 2.
     */
    private val titleText = lazy(UsageStatsSupplier(this, 0))

    private val messageText = lazy(UsageStatsSupplier(this, 1))

    private val positiveText = lazy(UsageStatsSupplier(this, 2))

    private val negativeText = lazy(UsageStatsSupplier(this, 3))

    private val detailText = lazy(UsageStatsSupplier(this, 4))

    private val footerText = lazy(UsageStatsSupplier(this, 5))

    override val iconDescription: String?
        get() = titleText.value as String?

    override val title: String
        get() = footerText.value as String

    override val subtitle: String
        get() = messageText.value as String

    override val detail: String
        get() = positiveText.value as String

    override val secondaryText: String
        get() = negativeText.value as String

    override val primaryText: String
        get() = detailText.value as String

    /**
     * Both launchers use the same contract and redraw the states on return. As property
     * initializers they are registered when the fragment is constructed, before it starts.
     */
    private val usageAccessLauncher =
        registerForActivityResult(StartActivityForResult()) { checkPermissionGranted() }

    private val overlayPermissionLauncher =
        registerForActivityResult(StartActivityForResult()) { checkPermissionGranted() }

    override fun hasFirstPermission(): Boolean {
        val ctx = requireContext()
        return usageStatsHelper.isUsageStatisticsPermissionGranted(ctx)
    }

    override fun hasSecondPermission(): Boolean {
        val context = requireContext()
        return Settings.canDrawOverlays(context)
    }

    override fun requestFirstPermission() {
        // The settings screen returns no useful result, so the callback ignores it and queries
        // both permissions again.
        usageAccessLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), null)
    }

    override fun requestSecondPermission() {
        val context = requireContext()
        // The package: URI opens the overlay screen for this app only.
        overlayPermissionLauncher.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            ),
            null
        )
    }
}
