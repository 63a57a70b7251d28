/*
 * Declares one cancel method; SharedResources holds a static CoroutineStateErrors instance.
 */
package unnamed;

public interface Cancellable {
    public static final class SharedResources {
        public static final CoroutineStateErrors threadPool = new CoroutineStateErrors(8);
    }

    void cancel();
}
