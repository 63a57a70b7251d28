/*
 * Choreographer frame callback that ends a withFrameNanos wait.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation val$continuation;
    public final Function1 val$onFrame;

    public FrameCallbackResumer(CancellableContinuation continuation, ChoreographerFrameClock frameClock, Function1 onFrame) {
        this.val$continuation = continuation;
        this.val$onFrame = onFrame;
    }
    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            // onFrame receives the frame time in nanoseconds, and its return value is wrapped as a
            // successful result.
            result = ResultBox.constructor_impl(val$onFrame.invoke(Long.valueOf(frameTimeNanos)));
        } catch (Throwable throwable) {
            // Any Throwable from onFrame becomes a failure result instead of escaping doFrame, so
            // the waiting coroutine receives it when resumed.
            result = HashUtil.createFailure(throwable);
        }
        this.val$continuation.resumeWith(result);
    }
}
