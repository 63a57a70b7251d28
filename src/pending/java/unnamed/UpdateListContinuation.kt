package unnamed

/**
 * Only calls get() and ignores its result; nothing is returned.
 */
internal suspend fun ModelAdapter.updateList() {
    get()
}
