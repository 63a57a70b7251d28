package de.melteza.mobilesecurity.inapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.util.MyLog;

import java.util.List;

/**
 * The in-app billing v3 helper as the purchase screen (AccountManagementInAppFragment) calls it.
 * The app talks to no store here: like the billing v2 stand-in (IMarketBillingService), every
 * setup, query and purchase is answered "billing unavailable" (response 3), so nothing is ever
 * bought, and subscriptions count as not supported.
 */
public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private boolean debugLog = false;
    private boolean disposed = false;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        debugLog = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        logDebug("Starting in-app billing setup.");
        if (listener != null) {
            listener.onIabSetupFinished(unavailable());
        }
    }

    public boolean subscriptionsSupported() {
        return false;
    }

    /** No asynchronous operation is ever in progress here. */
    public void flagEndAsync() {
    }

    public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData) {
        logDebug("Purchase of " + sku + " not possible: billing unavailable.");
        if (listener != null) {
            listener.onIabPurchaseFinished(unavailable(), null);
        }
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
            QueryInventoryFinishedListener listener) {
        if (listener != null) {
            listener.onQueryInventoryFinished(unavailable(), null);
        }
    }

    /** No purchase flow is ever started, so no activity result is this helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        logDebug("Disposing.");
        disposed = true;
    }

    private IabResult unavailable() {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, disposed
                ? "IAB helper was disposed of." : "Billing service unavailable on device.");
    }

    private void logDebug(String msg) {
        if (debugLog) {
            MyLog.d("IabHelper: " + msg);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }
}
