/*
 * Abstract base that adds no members to CoroutineContextProvider; subclasses supply everything.
 */
package unnamed;

public abstract class AbstractFilter implements CoroutineContextProvider {
}
