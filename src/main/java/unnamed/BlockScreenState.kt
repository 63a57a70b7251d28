package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The block screen's state shared by BlockScreenService and BlockScreenActivity. Other files name
 * serviceRunning ScreenLockFlags.blockScreenFlag.
 */
object BlockScreenState {
    /** The block overlay is attached; cleared as soon as the user lets go of the blocked app. */
    @JvmField
    val serviceRunning = AtomicBoolean(false)

    /** While set, BlockScreenActivity stays through a pause. */
    @JvmField
    val activityVisible = AtomicBoolean(false)
}
