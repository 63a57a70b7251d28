package unnamed;

import java.util.concurrent.ExecutionException;

public final class WorkerResultAwaiter {

    public static final String TAG = op2.f("WorkerWrapper");

    /**
     * Returns the result at once when the future is already done; otherwise suspends until the
     * future completes, stopping the worker when the wait is cancelled.
     */
    public static final Object await(ResultFuture future, androidx.work.d parameters, CallerContinuation continuation) {
        try {
            if (future.isDone()) {
                // Waits uninterruptibly and restores the interrupt flag afterwards
                Object result;
                boolean interrupted = false;
                try {
                    while (true) {
                        try {
                            result = future.get();
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return result;
            }
        } catch (ExecutionException exception) {
            Throwable cause = exception.getCause();
            cause.getClass();
            throw sneakyThrow(cause);
        }
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineIntrinsics.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // The listener runs on whichever thread completes the future, since the executor is
        // direct.
        future.addListener(new FutureListener<>(future, cancellableContinuation), DirectExecutor.INSTANCE);
        // Registered after the listener. Cancellation passes parameters and the future to
        // CancelHandler.
        cancellableContinuation.invokeOnCancellation(new CancelHandler(parameters, 3, future));
        return cancellableContinuation.getResult();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
