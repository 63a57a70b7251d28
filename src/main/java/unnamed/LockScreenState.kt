package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The lock screen's state shared by LockScreenLauncher, LockScreenService and the activities around
 * it. Other files name keepAliveOnPause ScreenLockFlags.lockScreenFlag and ActivityState.handled.
 */
object LockScreenState {
    /** A lock screen service is running; the launcher starts no second one. */
    @JvmField
    val running = AtomicBoolean(false)

    @JvmField
    val stopping = AtomicBoolean(false)

    @JvmField
    val starting = AtomicBoolean(false)

    /** The PIN overlay is attached and the app behind it still locked. */
    @JvmField
    val lockActive = AtomicBoolean(false)

    /** PIN recovery was opened from the lock screen: LockScreenActivity stays while it pauses. */
    @JvmField
    val keepAliveOnPause = AtomicBoolean(false)
}
