package disclosureitems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One line of a multi disclosure (multidisclosure.PermissionFragment): an icon and the reason
 * the permission is asked for.
 */
data class PermissionItem(@DrawableRes val iconResId: Int, @StringRes val textResId: Int)
