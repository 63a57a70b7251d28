package de.melteza.mobilesecurity.inapp;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hands the billing service's answers to the registered PurchaseObserver, if there is one.
 */
public class ResponseHandler {

	private static PurchaseObserver purchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		purchaseObserver = observer;
	}

	public static synchronized void unregister(PurchaseObserver observer) {
		purchaseObserver = null;
	}

	public static void checkBillingSupportedResponse(boolean supported) {
		if (purchaseObserver != null) {
			purchaseObserver.onBillingSupported(supported);
		}
	}

	public static void buyPageIntentResponse(PendingIntent pendingIntent, Intent intent) {
		if (purchaseObserver == null) {
			Log.d("ResponseHandler", "UI is not running");
			return;
		}
		purchaseObserver.startPurchaseFlow(pendingIntent, intent);
	}

	/**
	 * The observer gets the signed data and its signature, which only the update server can
	 * verify.
	 */
	public static void purchaseResponse(Context context, InAppConsts.PurchaseState purchaseState,
			String signedData, String signature) {
		synchronized (ResponseHandler.class) {
			if (purchaseObserver != null) {
				purchaseObserver.postPurchaseStateChange(purchaseState, signedData, signature);
			}
		}
	}

	public static void responseCodeReceived(Context context, BillingService.RequestPurchase request,
			InAppConsts.ResponseCode responseCode) {
		if (purchaseObserver != null) {
			purchaseObserver.onRequestPurchaseResponse(request, responseCode);
		}
	}
}
