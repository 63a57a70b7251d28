/*
 * Suspending pass-through that returns its Boolean argument unchanged.
 */
package unnamed

internal suspend fun CancelScanContinuation(value: Boolean): Boolean {
    return value
}
