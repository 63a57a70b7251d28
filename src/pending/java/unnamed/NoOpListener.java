/*
 * Empty Key2 implementation with no members of its own.
 */
package unnamed;

public final class NoOpListener implements Key2 {
}
