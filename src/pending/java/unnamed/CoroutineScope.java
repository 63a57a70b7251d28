/*
 * Declares a single accessor that returns the scope's CoroutineContext.
 */
package unnamed;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
