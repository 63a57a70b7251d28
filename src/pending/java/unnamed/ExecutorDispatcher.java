/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays. Dispatched tasks
 * go straight to the executor. Timed work is scheduled on the executor only when it is a
 * ScheduledExecutorService; otherwise, or when scheduling is rejected, it falls back to
 * DefaultScheduler. A rejection is reported to the coroutine context's exception handling before
 * any fallback. Two dispatchers are equal when they wrap the same executor instance, and closing
 * one shuts the executor down when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = SchedulerReflection.setRemoveOnCancel;
        // Any Throwable from the reflective call is caught and ignored, so a missing or failing
        // method never stops construction.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            // The reflected setRemoveOnCancel method is invoked with TRUE only for a
            // ScheduledThreadPoolExecutor, and only when SchedulerReflection resolved the method
            // to a non-null value.
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = SchedulerReflection.setRemoveOnCancel;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        ScheduledFuture scheduledFuture = null;
        // The task is scheduled directly only when the executor can schedule. A rejection is
        // reported and leaves scheduledFuture null, which sends the call on to the default
        // scheduler below.
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ExceptionHandling.handleException(coroutineContext, Closer.create("The task was rejected", e));
            }
        }
        // A non-null future means this executor owns the timeout; DefaultScheduler is used only
        // when scheduling was impossible or rejected.
        if (scheduledFuture != null) {
            return new FutureDisposableHandle(scheduledFuture);
        }
        return DefaultScheduler.INSTANCE.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown() lets tasks already submitted finish but accepts no new ones; executors
            // that are not an ExecutorService are left as they are.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is identity of the wrapped executor, which matches hashCode's use of
        // identityHashCode, so two dispatchers over one executor compare equal and hash alike.
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        ScheduledFuture scheduledFuture = null;
        if (scheduledExecutorService != null) {
            // The continuation's context is read before scheduling so that a rejection can be
            // reported against it.
            ResumeTask resumeTask = new ResumeTask(this, 5, cancellableContinuation);
            CoroutineContext coroutineContext = cancellableContinuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ExceptionHandling.handleException(coroutineContext, Closer.create("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            // On success the future is handed to the continuation's cancellation hook through
            // CancelHandle; otherwise DefaultScheduler takes over the whole delayed resume.
            cancellableContinuation.invokeOnCancellation(new CancelHandle(0, scheduledFuture));
        } else {
            DefaultScheduler.INSTANCE.scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // On rejection the error is reported first, and then the same runnable is handed to
            // CoroutineDispatchers.DISPATCHER instead.
            ExceptionHandling.handleException(coroutineContext, Closer.create("The task was rejected", e));
            CoroutineDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            CoroutineDispatchers.DISPATCHER.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
