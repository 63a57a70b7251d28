package unnamed

/** Told when someone tries to get past the lock screen without the PIN. */
interface IntruderListener {
    fun onIntruderDetected()
}
