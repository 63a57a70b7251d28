/*
 * Abstract base implementing Source that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractSource implements Source {
}
