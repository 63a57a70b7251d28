/*
 * Forwards every future operation to an AbstractFutureBase delegate, and holds its FutureCompleter
 * only through a weak reference, so the future does not keep the completer reachable. The
 * delegate's pendingToString shows the completer's tag, or notes that the completer was collected.
 * When a cancel succeeds and the completer is still reachable, the cancel also clears the
 * completer's tag and future and sets its cancellationFuture to null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture<T> implements ListenableTask<T> {
    public final AbstractFutureBase<T> delegate = new AbstractFutureBase<T>() {
        @Override
        public final String pendingToString() {
            FutureCompleter<T> completer = CompleterFuture.this.completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            return "tag=[" + completer.tag + "]";
        }
    };
    public final WeakReference<FutureCompleter<T>> completerRef;

    public CompleterFuture(FutureCompleter<T> completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    public final boolean setException(Throwable exception) {
        return this.delegate.setException(exception);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        FutureCompleter<T> completer = this.completerRef.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final T get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: only a Cancellation value counts as
        // cancelled, so a future that completed normally or failed gives false.
        return this.delegate.value instanceof AbstractFutureBase.Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
