package de.melteza.mobilesecurity.inapp;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Asks the Market for the signed purchase information of these notification ids. The answer
 * comes as a PURCHASE_STATE_CHANGED broadcast carrying the nonce sent here.
 */
public class GetPurchaseInformationRequest extends BillingRequest {

	final String[] notifyIds;
	long nonce;

	public GetPurchaseInformationRequest(BillingService billingService, int startId,
			String[] notifyIds) {
		super(billingService, startId);
		this.notifyIds = notifyIds;
	}

	@Override
	protected long run() throws RemoteException {
		nonce = GdSecurity.generateNonce();
		Bundle request = makeRequestBundle("GET_PURCHASE_INFORMATION");
		request.putLong("NONCE", nonce);
		request.putStringArray("NOTIFY_IDS", notifyIds);
		Bundle response = BillingService.marketService.sendBillingRequest(request);
		return response.getLong("REQUEST_ID", InAppConsts.BILLING_RESPONSE_INVALID_REQUEST_ID);
	}

	@Override
	protected void responseCodeReceived(InAppConsts.ResponseCode responseCode) {
		if (responseCode != InAppConsts.ResponseCode.RESULT_OK) {
			GdSecurity.removeNonce(nonce);
		}
	}
}
