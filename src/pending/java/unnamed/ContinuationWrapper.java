/*
 * Continuation that forwards each resumeWith to a delegate, but reports the context given at
 * construction rather than the delegate's own. The delegate is also returned as the caller stack
 * frame.
 */
package unnamed;

public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {
    public final SuspendableContinuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(SuspendableContinuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object value) {
        delegate.resumeWith(value);
    }
}
