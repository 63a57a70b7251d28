/*
 * Implements ResultListener and declares no members of its own.
 */
package unnamed;

public final class NoOpListener2 implements ResultListener {
}
