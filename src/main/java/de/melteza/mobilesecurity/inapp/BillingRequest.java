package de.melteza.mobilesecurity.inapp;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/**
 * A request to the Market billing service. It runs at once when the service is bound, else it
 * waits in BillingService's queue until the bind is done. Requests that get a request id wait
 * for their response code in BillingService.requestsById.
 */
public abstract class BillingRequest {

	protected final BillingService billingService;
	private final int startId;
	protected long requestId;

	public BillingRequest(BillingService billingService, int startId) {
		this.billingService = billingService;
		this.startId = startId;
	}

	public int getStartId() {
		return startId;
	}

	public boolean runRequest() {
		if (runIfConnected()) {
			return true;
		}
		if (billingService.bindMarketService()) {
			BillingService.pendingRequests.add(this);
			return true;
		}
		return false;
	}

	public boolean runIfConnected() {
		if (BillingService.marketService != null) {
			try {
				requestId = run();
				if (requestId >= 0) {
					BillingService.requestsById.put(requestId, this);
				}
				return true;
			} catch (RemoteException e) {
				Log.w("BillingService", "remote billing service crashed");
				BillingService.marketService = null;
			}
		}
		return false;
	}

	protected abstract long run() throws RemoteException;

	protected void responseCodeReceived(InAppConsts.ResponseCode responseCode) {
	}

	protected Bundle makeRequestBundle(String method) {
		Bundle request = new Bundle();
		request.putString("BILLING_REQUEST", method);
		request.putInt("API_VERSION", 1);
		request.putString("PACKAGE_NAME", billingService.getPackageName());
		return request;
	}

	protected InAppConsts.ResponseCode responseCode(Bundle response) {
		return InAppConsts.ResponseCode.valueOf(response.getInt("RESPONSE_CODE",
				InAppConsts.ResponseCode.RESULT_ERROR.ordinal()));
	}
}
