/*
 * Predicate that decides whether a given RequestInfo is accepted.
 */
package unnamed;

@ut0
public interface RequestFilter {
  boolean accepts(RequestInfo request);
}
