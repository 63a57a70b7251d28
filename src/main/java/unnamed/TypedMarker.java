/*
 * Generic marker interface with no members; its type parameter is never referenced.
 */
package unnamed;

public interface TypedMarker<R> {}
