/*
 * Base class for callbacks from billing requests; it also opens the Market checkout page for its
 * activity. The constructor looks up startIntentSender(IntentSender, Intent, int, int, int) on the
 * activity by reflection. startPurchaseFlow uses that method when it was found and otherwise falls
 * back to PendingIntent.send. Purchase state changes are posted to the given Handler, so they are
 * handled on that handler's thread, not the caller's.
 */
package de.melteza.mobilesecurity.inapp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Receives the results of in-app billing requests and starts the Market
 * purchase flow from the given activity.
 */
public abstract class PurchaseObserver {
	/**
	 * Parameter types of Activity.startIntentSender, used for the reflective lookup.
	 */
	private static final Class[] START_INTENT_SENDER_SIGNATURE = new Class[] {
			IntentSender.class, Intent.class, int.class, int.class, int.class };

	private final Activity activity;
	private final Handler handler;

	private Method startIntentSenderMethod;
	/**
	 * Allocated once in lookupStartIntentSender and overwritten on every startPurchaseFlow call.
	 */
	private Object[] startIntentSenderArgs;

	/**
	 * Looks up the activity's startIntentSender method by reflection. The
	 * method is null if it could not be retrieved.
	 */
	private void lookupStartIntentSender() {
		startIntentSenderArgs = new Object[5];
		try {
			// getMethod also finds public methods inherited from Activity, so a subclass need not
			// declare it; if the lookup fails, the method field stays null and startPurchaseFlow
			// uses the fallback.
			startIntentSenderMethod = activity.getClass().getMethod(
					"startIntentSender", START_INTENT_SENDER_SIGNATURE);
		} catch (SecurityException e) {
			startIntentSenderMethod = null;
		} catch (NoSuchMethodException e) {
			startIntentSenderMethod = null;
		}
	}

	public PurchaseObserver(Activity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
		lookupStartIntentSender();
	}

	abstract public void onBillingSupported(boolean supported);

	abstract public void onPurchaseStateChange(InAppConsts.PurchaseState purchaseState,
			String productId, String developerPayload);

	abstract public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			InAppConsts.ResponseCode responseCode);

	void startPurchaseFlow(PendingIntent pendiningIntent, Intent fillIn) {
		if (startIntentSenderMethod != null) {
			// Use reflection to start the in-app checkout page from the
			// activity.
			try {
				startIntentSenderArgs[0] = pendiningIntent.getIntentSender();
				startIntentSenderArgs[1] = fillIn;
				// All three flag values are 0, so the fill-in intent only fills fields left unset
				// in the pending intent and no launch flags are changed.
				startIntentSenderArgs[2] = Integer.valueOf(0);// fillInFlags
				startIntentSenderArgs[3] = Integer.valueOf(0);// flagsMask
				startIntentSenderArgs[4] = Integer.valueOf(0);// flagsValues
				// Any exception from the reflective call, including one thrown by
				// startIntentSender itself, is caught and logged, so a failed launch never reaches
				// the caller.
				startIntentSenderMethod.invoke(activity,
						startIntentSenderArgs);
			} catch (Exception e) {
				Log.e("PurchaseObserver", "error starting activity", e);
			}
		} else {
			try {
				// The fallback sends the pending intent with the activity as context and result
				// code 0.
				pendiningIntent.send(activity, 0 /* code */, fillIn);
			} catch (PendingIntent.CanceledException e) {
				Log.e("PurchaseObserver", "error starting activity", e);
			}
		}
	}

	void postPurchaseStateChange(final InAppConsts.PurchaseState purchaseState,
			final String productId, final String developerPayload) {
		// The values are captured in a PurchaseStateRunnable and posted, so none of that work runs
		// on the calling thread.
		handler.post(new PurchaseStateRunnable(this, purchaseState, productId,
				developerPayload));
	}
}
