/*
 * Coroutine context element, registered under the given key, whose exception handler does nothing,
 * so exceptions passed to it are dropped.
 */
package unnamed;

public final class ErrorHandlingStub extends ContextElement implements ExceptionHandler {
    public ErrorHandlingStub(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void onException(CoroutineContext context, Throwable exception) {}
}
