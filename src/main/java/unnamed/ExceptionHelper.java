/*
 * Throws an IllegalStateException with the given message and never returns normally.
 */
package unnamed;

public final class ExceptionHelper {
  public static final void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }
}
