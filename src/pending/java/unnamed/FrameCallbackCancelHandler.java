/*
 * Cancellation handler that removes one FrameCallbackResumer from a FrameClockImpl's toRunOnFrame
 * list. It holds the clock's lock, the same lock ChoreographerFrameClock.withFrameNanos uses when
 * adding. The cancellation cause passed to invoke is not read, and the handler returns Unit.
 */
package unnamed;

public final class FrameCallbackCancelHandler implements Function1 {
    public final FrameClockImpl val$frameClockImpl;
    public final FrameCallbackResumer val$frameCallback;

    public FrameCallbackCancelHandler(FrameClockImpl frameClockImpl, FrameCallbackResumer frameCallbackResumer) {
        this.val$frameClockImpl = frameClockImpl;

        this.val$frameCallback = frameCallbackResumer;
    }
    @Override
    public final Object invoke(Object p1) {
        FrameClockImpl this_$receiver = this.val$frameClockImpl;
        FrameCallbackResumer callback = this.val$frameCallback;
        Object lock = this_$receiver.lock;
        synchronized(lock) {
            this_$receiver.toRunOnFrame.remove(callback);
        }
        return Unit.INSTANCE;
    }
}
