/*
 * Single-method callback that takes a string, a HandlerInput and a SuspendCallback and returns an
 * untyped result.
 */
package unnamed;

public interface ResultHandler {
    Object handle(String str, HandlerInput input, SuspendCallback callback);
}
