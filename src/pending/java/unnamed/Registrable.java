/*
 * Declares a single method through which a listener is attached to an implementer.
 */
package unnamed;

@Keep
public interface Registrable {
    void addListener(Listeners.Listener listener);
}
