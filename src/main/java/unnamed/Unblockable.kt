package unnamed

/** A block screen that can let go of the blocked app. */
interface Unblockable {
    fun unblock()
}
