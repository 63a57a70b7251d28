/*
 * Wraps another FrameClock so frame requests wait while frames are paused. Each call checks the
 * shared resumed flag under the queue's lock. If frames are paused, it suspends in awaiters, and
 * it forwards to the delegate once resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PausableFrameClock(
    val delegate: FrameClock
) : FrameClock {

    val frameRequests = FrameRequestQueue()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        val requests = frameRequests
        val resumed = synchronized(requests.lock) { requests.resumed }
        if (!resumed) {
            // Wait until frames are resumed again
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(requests.lock) {
                    // This rechecks under the lock, since resuming may have happened between the
                    // first check and suspension.
                    if (requests.resumed) cont.resume(Unit) else requests.awaiters.add(cont)
                }
                cont.invokeOnCancellation {
                    synchronized(requests.lock) {
                        requests.awaiters.remove(cont)
                    }
                }
            }
        }

        return delegate.withFrameNanos(onFrame)
    }
}
