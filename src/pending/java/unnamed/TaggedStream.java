/*
 * Declares an interface extending BaseElement with no members of its own.
 */
package unnamed;

public interface TaggedStream extends BaseElement {
}
