/*
 * Overrides only shouldRetry: a ChildCancelledError returns true without calling cancelWith, and
 * any other throwable returns cancelWith's answer.
 */
package unnamed;

/**
 *  子协程以 ChildCancelledError 取消时视为已处理，其余异常交给 cancelWith。
 * */
public final class RetryingOperator<T> extends ScopedCoroutine<T> {
    @Override
    public final boolean shouldRetry(Throwable th) {
        if (th instanceof ChildCancelledError) {
            return true;
        }
        return cancelWith(th);
    }
    public RetryingOperator(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
