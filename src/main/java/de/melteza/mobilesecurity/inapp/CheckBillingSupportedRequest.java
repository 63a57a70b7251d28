package de.melteza.mobilesecurity.inapp;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Asks the Market whether in-app billing is supported and tells the observer.
 */
public class CheckBillingSupportedRequest extends BillingRequest {

	public CheckBillingSupportedRequest(BillingService billingService) {
		super(billingService, -1);
	}

	@Override
	protected long run() throws RemoteException {
		Bundle response = BillingService.marketService
				.sendBillingRequest(makeRequestBundle("CHECK_BILLING_SUPPORTED"));
		ResponseHandler.checkBillingSupportedResponse(
				responseCode(response) == InAppConsts.ResponseCode.RESULT_OK);
		return InAppConsts.BILLING_RESPONSE_INVALID_REQUEST_ID;
	}
}
