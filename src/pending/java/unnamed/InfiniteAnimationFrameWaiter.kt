/*
 * Suspends until the context's frame clock yields a frame, then returns onFrame's result for its
 * nanosecond time.
 */
package unnamed

class InfiniteAnimationFrameWaiter(private val onFrame: (Long) -> Any?) {
    suspend fun await() = currentCoroutineContext().monotonicFrameClock.withFrameNanos(onFrame)
}
