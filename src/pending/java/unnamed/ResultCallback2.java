/*
 * Callback interface that receives a result together with its context.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CallbackResult result, CallbackContext context);
}
