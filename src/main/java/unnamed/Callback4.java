/*
 * Callback with an optional start hook and a required result handler.
 */
package unnamed;

public abstract class Callback4<S> {
    public void onStart() {
    }

    public abstract void onResult(S result);
}
