/*
 * Binder stub registered under the in-app billing initialize-callback descriptor, holding the
 * service connection, response handler, purchase flag and request code. dispatch first calls A(0)
 * on the connection, then calls handle and complete on the given handler, in that order.
 */
package unnamed;

public final class InitializeCallback extends BinderStub {
    public final int requestCode;
    public final Boolean purchaseFlag;
    public final com.android.billingclient.api.b serviceConnection;
    public final BillingResponseHandler responseHandler;

    public InitializeCallback(com.android.billingclient.api.b serviceConnection, BillingResponseHandler responseHandler, Boolean purchaseFlag, int requestCode) {
        super("com.android.vending.billing.IInAppBillingInitializeCallback", 1);
        this.serviceConnection = serviceConnection;
        this.responseHandler = responseHandler;
        this.purchaseFlag = purchaseFlag;
        this.requestCode = requestCode;
    }

    public final void dispatch(BillingResponseHandler handler, com.android.billingclient.api.d result, PurchaseInfo purchaseInfo, boolean isSuccess, String message, int code) {
        this.serviceConnection.A(0);
        handler.handle(result, purchaseInfo, message, isSuccess, code);
        handler.complete(result);
    }
}
