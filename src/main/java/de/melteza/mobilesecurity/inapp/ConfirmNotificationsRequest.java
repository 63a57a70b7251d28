package de.melteza.mobilesecurity.inapp;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Confirms to the Market that the purchase state changes with these notification ids arrived.
 */
public class ConfirmNotificationsRequest extends BillingRequest {

	final String[] notifyIds;

	public ConfirmNotificationsRequest(BillingService billingService, int startId,
			String[] notifyIds) {
		super(billingService, startId);
		this.notifyIds = notifyIds;
	}

	@Override
	protected long run() throws RemoteException {
		Bundle request = makeRequestBundle("CONFIRM_NOTIFICATIONS");
		request.putStringArray("NOTIFY_IDS", notifyIds);
		Bundle response = BillingService.marketService.sendBillingRequest(request);
		return response.getLong("REQUEST_ID", InAppConsts.BILLING_RESPONSE_INVALID_REQUEST_ID);
	}
}
