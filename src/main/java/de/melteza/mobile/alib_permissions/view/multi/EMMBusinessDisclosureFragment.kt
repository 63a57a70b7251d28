/*
 * Builds the list of entries that a PermissionFragment shows for device-management access, then
 * lets the base class create the view. onCreateView appends items to the inherited items list
 * before it calls super, so the base class sees the finished list when it builds its view. The
 * camera entry is left out only when the arguments carry BUNDLE_KEY_WORK_PROFILE as true. A
 * missing bundle or a missing key shows the entry.
 */
package de.melteza.mobile.alib_permissions.view.multi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import disclosureitems.PermissionItem
import multidisclosure.PermissionFragment
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker

class EMMBusinessDisclosureFragment : PermissionFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Entries are added in display order: screen lock, camera (optional), status bar,
        // keyguard. That gives three entries with the work-profile flag set and four without it.
        items.add(firstItem)

        // Comparing with != true puts a null arguments bundle into the non-work-profile case.
        if (arguments?.getBoolean("BUNDLE_KEY_WORK_PROFILE") != true) {
            items.add(secondItem)
        }

        items.add(thirdItem)
        items.add(fourthItem)

        // This call must stay after the list is filled, because the base view is built from items.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private val header: String by lazy { getString(de.melteza.mobilesecurity.R.string.emm_access_header) }
    override val title: String by lazy { getString(de.melteza.mobilesecurity.R.string.emm_access_title) }
    override val iconResId: Int by lazy { de.melteza.mobilesecurity.R.drawable.ic_admin_question }

    override val summary: String by lazy { getString(de.melteza.mobilesecurity.R.string.emm_access_summary) }

    /**
     * Each PermissionItem pairs an icon drawable with a string resource for its reason. Because
     * the property is lazy, the item is only created when onCreateView first reads it.
     */
    private val firstItem: PermissionItem by lazy {
        PermissionItem(
            de.melteza.mobilesecurity.R.drawable.ic_screen_lock,
            de.melteza.mobilesecurity.R.string.emm_access_reason_lock_screen
        )
    }

    private val secondItem: PermissionItem by lazy {
        PermissionItem(
            de.melteza.mobilesecurity.R.drawable.ic_disable_camera,
            de.melteza.mobilesecurity.R.string.emm_access_reason_disable_camera
        )
    }

    private val thirdItem: PermissionItem by lazy {
        PermissionItem(
            de.melteza.mobilesecurity.R.drawable.ic_disable_statusbar,
            de.melteza.mobilesecurity.R.string.emm_access_reason_disable_statusbar
        )
    }
    private val fourthItem: PermissionItem by lazy {
        PermissionItem(
            de.melteza.mobilesecurity.R.drawable.ic_keyguard,
            de.melteza.mobilesecurity.R.string.emm_access_reason_keyguard
        )
    }

    private val permissionHelper = PermissionChecker()

    private val workProfile: Int by lazy { de.melteza.mobilesecurity.R.string.emm_access_work_profile }
    /**
     * Both launchers are registered while the fragment is being constructed, which the Activity
     * Result API requires before the fragment starts. Each result is passed on to
     * onPermissionResult without reading the returned value.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionResult() }
    private val intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPermissionResult() }

    /**
     * This gives 0 when there is no arguments bundle, and Bundle.getInt also returns 0 when the
     * key is absent.
     */
    private val fragmentId: Int by lazy { arguments?.getInt("BUNDLE_KEY_FRAGMENT_ID") ?: 0 }
}
