/*
 * Static helpers for coroutine scopes that work through the job stored under JobHandle.Key in a
 * scope's context. They read whether that job is active, cancel it or its children, build a scope
 * whose context is sure to carry a job, and run a block in a child scope tied to the caller's
 * continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineScopes {
    public static final <R> Object coroutineScope(BiAction<? super CoroutineContextProvider, ? super Resumable<? super R>, ? extends Object> function2, Resumable<? super R> continuation) {
        ScopedCoroutine scopeCoroutine = new ScopedCoroutine<>(continuation, continuation.getContext());
        Object startUndispatchedOrReturn = CoroutineStarter.startUndispatchedOrReturn(scopeCoroutine, true, scopeCoroutine, function2);
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        return startUndispatchedOrReturn;
    }

    public static final boolean isScopeActive(CoroutineContextProvider scope) {
        JobHandle plus = scope.getCoroutineContext().get(JobHandle.Key.INSTANCE);
        // A scope with no job counts as active, e.g. a context without a JobHandle entry returns
        // true.
        return plus == null || plus.isActive();
    }

    public static final void cancelScope(CoroutineContextProvider scope, CancellationException cause) {
        JobHandle plus = scope.getCoroutineContext().get(JobHandle.Key.INSTANCE);
        if (plus != null) {
            plus.cancel(cause);
        } else {
            // Without a job there is nothing to cancel, so only a warning is logged and no
            // exception is thrown.
            ErrorLog.warn("Scope cannot be cancelled because it does not have a job: ", scope);
        }
    }

    public static final CoroutineScopeHolder createCoroutineScope(ExecutionContext context) {
        // A supervisor job is added only when the context has none, so cancelScope on the returned
        // holder finds a job.
        if (context.get(JobHandle.Key.INSTANCE) == null) {
            context = context.plus(JobUtils.createSupervisorJob());
        }
        return new CoroutineScopeHolder(context);
    }

    public static final void cancelChildren(CoroutineContextProvider scope) {
        JobUtils.cancelChildren(scope.getCoroutineContext());
    }
}
