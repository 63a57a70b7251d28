package unnamed

import android.content.res.Resources

/** What kind of device the app runs on. */
object DeviceProfile {
    /** A screen whose smallest width is 600 dp or more. */
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
