/*
 * Runs in-app billing against the Market billing service. Commands arrive as intents in
 * handleCommand and become BillingRequest objects, and ResponseHandler receives the results. The
 * bound service interface and the two request collections are static, so all instances and the
 * request classes share them. When the binding connects, runPendingRequests runs the queued
 * requests in order and stops the service once work is done. RESPONSE_CODE broadcasts are matched
 * to their request through requestsById.
 */
package de.melteza.mobilesecurity.inapp;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IMarketBillingService;

import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class sends requests to the MarketBillingService in the Market
 * application and handles the RESPONSE_CODE and PURCHASE_STATE_CHANGED
 * messages it receives from Android Market.
 */
public class BillingService extends Service implements ServiceConnection {

	/**
	 * This is null until onServiceConnected and again after onServiceDisconnected;
	 * RequestPurchase.run dereferences it directly.
	 */
	static IMarketBillingService marketService;
	/**
	 * FIFO queue consumed by runPendingRequests; the head stays queued until it actually runs.
	 */
	static LinkedList<BillingRequest> pendingRequests = new LinkedList<BillingRequest>();
	/**
	 * Looked up by handleResponseCode; the entry for an id is removed when its response code
	 * arrives, whether or not a request was found.
	 */
	static HashMap<Long, BillingRequest> requestsById = new HashMap<Long, BillingRequest>();
	
	/**
	 * Lets an instance created with new, rather than started by the system, use bindService and
	 * other Context calls; ContextWrapper accepts a base context only once, so call it a single
	 * time, before binding.
	 */
	public void setContext(Context context){
		attachBaseContext(context);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service; it is driven only through
		// start intents and direct calls.
		return null;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		handleCommand(intent, startId);
	}

	/**
	 * Receives a command from the receiver and handles it using this service.
	 * 
	 * @param intent
	 *            the intent containing the service command
	 * @param startId
	 *            the start ID for this command
	 */
	public void handleCommand(Intent intent, int startId) {
		// Unknown actions match no branch and are ignored; the startId is handed to the requests
		// built here.
		String action = intent.getAction();
		if (MyLog.isDebug()) {
			Log.i("BillingService", "handleCommand() action: " + action);
		}
		if ("de.melteza.markettest.CONFIRM_NOTIFICATION".equals(action)) {
			String[] notifyIds = intent
					.getStringArrayExtra("notification_id");
			confirmNotifications(startId, notifyIds);
		} else if ("de.melteza.markettest.GET_PURCHASE_INFORMATION".equals(action)) {
			String notifyId = intent
					.getStringExtra("notification_id");
			// The single notification id is wrapped in a one-element array so the multi-id request
			// can be reused.
			requestPurchaseInformation(startId, new String[] { notifyId });
		} else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED".equals(action)) {
			String signedData = intent
					.getStringExtra("inapp_signed_data");
			String signature = intent
					.getStringExtra("inapp_signature");
			verifyPurchases(startId, signedData, signature);
		} else if ("com.android.vending.billing.RESPONSE_CODE".equals(action)) {
			// When the extras are missing, the request id defaults to -1 and the code to the
			// RESULT_ERROR ordinal, which ResponseCode.valueOf then converts.
			long requestId = intent.getLongExtra("request_id", -1);
			int responseCodeIndex = intent.getIntExtra(
					"response_code", InAppConsts.ResponseCode.RESULT_ERROR
							.ordinal());
			InAppConsts.ResponseCode responseCode = InAppConsts.ResponseCode.valueOf(responseCodeIndex);
			handleResponseCode(requestId, responseCode);

		}
	}
	
	/**
	 * Binds to the MarketBillingService and returns true if the bind succeeded.
	 * 
	 * @return true if the bind succeeded; false otherwise
	 */
	final boolean bindMarketService() {
		try {
			if (MyLog.isDebug()) {
				Log.i("BillingService", "binding to Market billing service");
			}
			// bindService only starts the connection and onServiceConnected follows later, so a
			// true result does not mean marketService is set yet.
			boolean bindResult = bindService(new Intent(
					"com.android.vending.billing.MarketBillingService.BIND"), this,
					Context.BIND_AUTO_CREATE);

			if (!bindResult) {
				Log.e("BillingService",
						"Could not bind to service.");
			} else {
				
				return true;
			}
		} catch (SecurityException e) {
			// A SecurityException is logged and reported as false, the same as a failed bind.
			Log.e("BillingService",
					"Security exception: " + e);
		}
		return false;
	}
	
	/**
	 * Checks if in-app billing is supported.
	 * 
	 * @return false if errors prevented the check
	 */
	public boolean checkBillingSupported() {
		return new CheckBillingSupportedRequest(this).runRequest();
	}
	
	/**
	 * Requests a purchase for the given item. This method creates a
	 * RequestPurchase request and inserts it into the request queue.
	 * 
	 * @param itemId
	 *            the Market item identifier of the item being purchased
	 * @param developerPayload
	 *            a developer-specified string that is included in the request
	 *            and sent back with purchase information
	 * @return false if errors prevented the request
	 */
	public boolean requestPurchase(String itemId,
			String developerPayload) {
		return new RequestPurchase(this, itemId, developerPayload)
				.runRequest();
	}

	/**
	 * Confirms receipt of a purchase state change. Each {@code notifyId} is an
	 * opaque identifier that came from the server. This method creates a
	 * ConfirmNotifications request and inserts it into the request queue.
	 * 
	 * @param startId
	 *            the start ID for this request
	 * @param notifyIds
	 *            a list of opaque identifiers associated with purchase state
	 *            changes
	 * @return false if errors prevented the request
	 */
	private boolean confirmNotifications(int startId, String[] notifyIds) {
		return new ConfirmNotificationsRequest(this, startId, notifyIds)
				.runRequest();
	}

	/**
	 * Requests the purchase information for the given notification IDs.
	 * 
	 * @param startId
	 *            the start ID for this request
	 * @param notifyIds
	 *            the notification IDs sent by Android Market
	 * @return false if errors prevented the request
	 */
	private boolean requestPurchaseInformation(int startId, String[] notifyIds) {
		return new GetPurchaseInformationRequest(this, startId, notifyIds)
				.runRequest();
	}
	
	/**
	 * Parses the purchase data, reports the state of each purchase and confirms
	 * the notifications that carry an ID.
	 * 
	 * @param startId
	 *            the start ID for this request
	 * @param signedData
	 *            the signed JSON string (signed, not encrypted)
	 * @param signature
	 *            the signature for the data, signed with the private key
	 */
	private void verifyPurchases(int startId, String signedData, String signature) {
		// A null result from parsePurchaseData ends the method, so no purchase is reported and no
		// notification is confirmed.
		ArrayList<GdSecurity.VerifiedPurchase> purchases = GdSecurity.parsePurchaseData(signedData);
		if (purchases == null) {
			return;
		}

		ArrayList<String> notifyList = new ArrayList<String>();
		for (GdSecurity.VerifiedPurchase vp : purchases) {
			if (vp.notificationId != null) {
				notifyList.add(vp.notificationId);
			}
			// ResponseHandler receives the purchase state together with the full signed data and
			// signature, once for each purchase in the list.
			ResponseHandler.purchaseResponse(this, vp.purchaseState,
					signedData, signature);
		}
		// All collected ids are confirmed in one request sharing this startId; purchases without a
		// notification id are reported but not confirmed, and if none has an id, no request is
		// made.
		if (!notifyList.isEmpty()) {
			String[] notifyIds = notifyList.toArray(new String[notifyList
					.size()]);
			confirmNotifications(startId, notifyIds);
		}
	}
	
	/**
	 * Handles the response code. This method notifies the purchase request that
	 * a response code has been received.
	 * 
	 * @param requestId
	 *            the request identifier
	 * @param responseCode
	 *            the response code
	 */
	private void handleResponseCode(long requestId, InAppConsts.ResponseCode responseCode) {
		// An unknown id, such as -1 from a missing extra, finds no request, so only the remove
		// below runs.
		BillingRequest request = requestsById.get(requestId);
		if (request != null) {
			if (MyLog.isDebug()) {
				Log.d("BillingService", request.getClass().getSimpleName()
						+ ": " + responseCode);
			}
			request.responseCodeReceived(responseCode);
		}
		requestsById.remove(requestId);
	}
	
	private void runPendingRequests() {
		// -1 means no request has run yet, so the service is not stopped when the queue was
		// already empty.
		int maxStartId = -1;
		for (;;) {
			// peek leaves the head in place, so a request that cannot run stays first and the
			// order is kept for the next connection.
			BillingRequest request = pendingRequests.peek();
			if (request == null) {
				if (maxStartId >= 0) {
					// Something succeeded, so stop the service.
					if (MyLog.isDebug()) {
						Log.i("BillingService",
								"stopping service, startId: " + maxStartId);
					}
					// stopSelf with the largest startId stops the service only if no later start
					// has arrived; for example, after requests with startIds 3 and 5 run,
					// stopSelf(5) is called, and a start with id 6 would keep the service running.
					stopSelf(maxStartId);
				}
				return;
			}
			if (request.runIfConnected()) {
				pendingRequests.remove();				
				if (maxStartId < request.getStartId()) {
					// Keep track of the largest startId processed in this
					// method, taken over all requests run so far.
					maxStartId = request.getStartId();
				}
			} else {
				// The loop stops at the first request that cannot run, and the remaining requests
				// wait behind it.
				break;
			}
		}
		// A request could not be run, so bind to the Market billing service.
		bindMarketService();
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		if (MyLog.isDebug()) {
			Log.d("BillingService", "Billing service connected");
		}
		// The interface must be stored before the queue is drained, because RequestPurchase.run
		// reaches the Market service through this field.
		marketService = IMarketBillingService.Stub.asInterface(service);
		runPendingRequests();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		Log.w("BillingService", "Billing service disconnected");
		// Clearing the field keeps the static interface from pointing at a lost binder; the next
		// onServiceConnected sets it again.
		marketService = null;
	}
	
	public void unbind() {
		try {
			// This instance is passed as the connection because it is the same object given to
			// bindService.
			unbindService((ServiceConnection) this);
		} catch (IllegalArgumentException e) {
			// thrown if the service is not bound
		}
	}

	/**
	 * A billing request created on the client to request the purchase of an item
	 * for sale.
	 */
	public static class RequestPurchase extends BillingRequest {

		final BillingService billingService;
		public final String mProductId;
		public final String mDeveloperPayload;
		
		/**
		 * @param billingService
		 *            the {@link BillingService} sending the request
		 * @param itemId
		 *            the Market item identifier of the item being purchased
		 */
		public RequestPurchase(BillingService billingService, String itemId) {
			this(billingService, itemId, null /* developerPayload */);
		}

		/**
		 * 
		 * @param billingService
		 *            the {@link BillingService} sending the request
		 * @param itemId
		 *            the Market item identifier of the item being purchased
		 * @param developerPayload
		 *            an opaque developer-specified string that is included in the
		 *            request and sent back with purchase information.
		 */
		public RequestPurchase(BillingService billingService,
				String itemId, String developerPayload) {
			super(billingService, -1);
			this.billingService = billingService;
			this.mProductId = itemId;
			this.mDeveloperPayload = developerPayload;
		}

		@Override
		protected long run() throws RemoteException {
			// The bundle from makeRequestBundle is extended with the item id and, only when given,
			// the developer payload; a null payload is left out of the request.
			Bundle request = makeRequestBundle("REQUEST_PURCHASE");
			request.putString("ITEM_ID", mProductId);
			if (mDeveloperPayload != null) {
				request.putString("DEVELOPER_PAYLOAD",
						mDeveloperPayload);
			}
			Bundle response = BillingService.marketService.sendBillingRequest(request);

			PendingIntent pendingIntent = response
					.getParcelable("PURCHASE_INTENT");
			// Without a PURCHASE_INTENT the checkout page cannot be shown, so the invalid request
			// id is returned instead of the one in the response.
			if (pendingIntent == null) {
				Log.e("BillingService", "Error with requestPurchase");
				return InAppConsts.BILLING_RESPONSE_INVALID_REQUEST_ID;
			}else{
				// The checkout intent is handed to ResponseHandler with an empty fill-in intent,
				// and the Market request id is returned, falling back to the invalid id when it is
				// missing.
				ResponseHandler.buyPageIntentResponse(pendingIntent, new Intent());
				return response.getLong("REQUEST_ID",
						InAppConsts.BILLING_RESPONSE_INVALID_REQUEST_ID);
			}
		}

		@Override
		protected void responseCodeReceived(InAppConsts.ResponseCode responseCode) {
			// Response codes for this purchase go to ResponseHandler together with the service and
			// the request itself.
			ResponseHandler.responseCodeReceived(billingService, this, responseCode);
		}
	}
}
