package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * What SwipeActionDrawer draws under a swiped results row: the trash icon and background for a
 * swipe to the left (endIcon, endBackground), the restore icon and background for a swipe to the
 * right (startIcon, startBackground). The results screens name it WebProtectionPresenter, a name
 * web protection uses for its own presenter.
 */
class SwipeActionIcons(
    trashIcon: Drawable?,
    restoreIcon: Drawable?,
    trashLayout: GradientDrawable,
    restoreLayout: GradientDrawable,
) {
    @JvmField
    val endIcon: Drawable? = trashIcon
    @JvmField
    val startIcon: Drawable? = restoreIcon
    @JvmField
    val endBackground: GradientDrawable = trashLayout
    @JvmField
    val startBackground: GradientDrawable = restoreLayout
}
