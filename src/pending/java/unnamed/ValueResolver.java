/*
 * Resolves a value from a ResolveRequest, with a ContinuationBase passed alongside.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ResolveRequest context, ContinuationBase continuation);
}
