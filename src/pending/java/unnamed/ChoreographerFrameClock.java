/*
 * Coroutine context element that suspends a caller until the next frame of its Choreographer, then
 * runs onFrame with that frame's time. withFrameNanos wraps the continuation in a
 * FrameCallbackResumer. When the FrameClockImpl uses the same Choreographer, the resumer joins
 * that clock's toRunOnFrame list under its lock; otherwise it is posted on its own. Cancellation
 * undoes whichever registration was made. The remaining methods delegate the standard element
 * operations to CoroutineContext.Element.DefaultImpls.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Frame clock that runs frame callbacks through a {@link Choreographer}.
 */
public final class ChoreographerFrameClock implements FrameClock {
    public final Choreographer choreographer;
    public final FrameClockImpl frameClockImpl;

    public ChoreographerFrameClock(Choreographer choreographer, FrameClockImpl frameClockImpl) {
        this.choreographer = choreographer;
        this.frameClockImpl = frameClockImpl;
    }

    @Override
    public final <R> R fold(R initial, BiAction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        FrameClockImpl frameClockImpl = this.frameClockImpl;
        CancellableContinuation cancellable = new CancellableContinuation<>(1, CoroutineIntrinsics.intercepted(continuation));
        cancellable.initCancellability();
        // The resumer holds the continuation and onFrame, and resumes the continuation from
        // doFrame with onFrame's result or failure.
        final FrameCallbackResumer frameCallbackResumer = new FrameCallbackResumer(cancellable, this, onFrame);
        //the shared clock's choreographer batches the callback with the others
        if (Equality.areEqual(frameClockImpl.choreographer, choreographer)) {

            Object lock = frameClockImpl.lock;
            synchronized (lock) {
                frameClockImpl.toRunOnFrame.add(frameCallbackResumer);
                // While callbackScheduled is true, the post is skipped. Several calls before the
                // frame therefore share one posted frameCallback.
                if (!frameClockImpl.callbackScheduled) {
                    frameClockImpl.callbackScheduled = true;
                    frameClockImpl.choreographer.postFrameCallback(frameClockImpl.frameCallback);
                }
            }

            // On cancellation, FrameCallbackCancelHandler removes the resumer from toRunOnFrame
            // under the same lock. The shared frameCallback stays posted.
            cancellable.invokeOnCancellation(new FrameCallbackCancelHandler(frameClockImpl, frameCallbackResumer));
        } else {
            // With a different Choreographer, the resumer is posted directly. Cancellation removes
            // that same callback object, which is why it is kept in a final local.
            choreographer.postFrameCallback(frameCallbackResumer);
            final FrameCallbackResumer finalFrameCallbackResumer = frameCallbackResumer;
            cancellable.invokeOnCancellation(new Function1() {
                @Override
                public final Object invoke(Object p1) {
                    Throwable it = (Throwable) p1;
                    choreographer.removeFrameCallback(finalFrameCallbackResumer);
                    return Unit.INSTANCE;
                }
            });
        }
        // The result is read after registration. The frame value reaches the caller when doFrame
        // resumes the continuation.
        return cancellable.getResult();
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(context, this);
    }
}
