/*
 * Receives a billing result paired with a response holder.
 */
package unnamed;

public interface PurchaseCallback {
    void onResult(com.android.billingclient.api.d result, MultiTypeHolder responseObject);
}
