/*
 * Callback that receives incoming text messages and a separate notice once a send has completed.
 */
package unnamed;

public interface MessageCallback {
    void onMessage(String message);

    void onSent();
}
