package unnamed

import android.content.Context

/** Whether the last scan left infections that are not ignored (the task icon's state). */
class SecurityStatusProvider(private val context: Context) {
    fun isInfected(): Boolean = ScanSettings(context).counter > 0
}
