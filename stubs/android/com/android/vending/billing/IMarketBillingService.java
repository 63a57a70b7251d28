/*
 * Stands in for the Android Market's in-app billing v2 service interface (the AIDL interface
 * com.android.vending.billing.IMarketBillingService, which the Market app served and no registry
 * serves), so that the older version's inapp.BillingService compiles. It holds only what that
 * service calls. Like the Play Billing stand-in, it answers unpaid: every request is answered
 * RESULT_BILLING_UNAVAILABLE (3), with no purchase intent and no request id, so no purchase is
 * ever made or reported.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMarketBillingService extends IInterface {

    Bundle sendBillingRequest(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IMarketBillingService {

        public static IMarketBillingService asInterface(IBinder obj) {
            if (obj instanceof IMarketBillingService) {
                return (IMarketBillingService) obj;
            }
            return new Unpaid();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** The market's answer here: billing unavailable, nothing bought. */
    final class Unpaid extends Stub {
        @Override
        public Bundle sendBillingRequest(Bundle bundle) {
            Bundle response = new Bundle();
            response.putInt("RESPONSE_CODE", 3);
            response.putLong("REQUEST_ID", -1L);
            return response;
        }
    }
}
