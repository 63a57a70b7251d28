/*
 * Abstract step whose invokeSuspend takes a continuation and a value and returns a coroutine
 * marker.
 */
package unnamed;

public abstract class SuspendAction<T> {

    public abstract CoroutineSingletons invokeSuspend(Continuation continuation, Object obj);
}
