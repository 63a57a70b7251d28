/*
 * Looks up the FrameClock stored under ClockKey.INSTANCE in a ContextMap. When none is stored it
 * reports an illegal state, and returns null only if that report returns.
 */
package unnamed;

public final class FrameClockKt {
    public static final FrameClock getMonotonicFrameClock(ContextMap coroutineContext) {
        FrameClock frameClock = coroutineContext.get(FrameClock.ClockKey.INSTANCE);
        if (frameClock != null) {
            return frameClock;
        }
        CoroutineStateErrors.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
