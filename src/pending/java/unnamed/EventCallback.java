/*
 * Single-method listener that receives one Event per onEvent call.
 */
package unnamed;

public interface EventCallback {
    void onEvent(Event event);
}
