/*
 * Process-wide singleton holding an active flag next to a lock object.
 */
package unnamed;

public final class SharedState {
   public final Object lock = new Object();
   public boolean active;
   public static final SharedState instance = new SharedState();
}
