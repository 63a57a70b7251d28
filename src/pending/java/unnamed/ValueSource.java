/*
 * Type that combines mutable state with access to a coroutine context, and declares no members of
 * its own.
 */
package unnamed;

public interface ValueSource<T> extends MutableState<T>, CoroutineContextProvider {}
