package de.melteza.mobilesecurity.fragments;

import de.melteza.mobilesecurity.inapp.util.IabHelper;
import de.melteza.mobilesecurity.inapp.util.IabResult;
import de.melteza.mobilesecurity.inapp.util.Purchase;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * A purchase flow finished: only a successful purchase whose developer payload is the one sent
 * for this account is passed on to the server (TaskBuy).
 */
final class PurchaseListener implements IabHelper.OnIabPurchaseFinishedListener {
    private final AccountManagementInAppFragment fragment;

    PurchaseListener(AccountManagementInAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        MyLog.d("Purchase finished: " + result + ", purchase: " + purchase);
        fragment.purchaseInFlight = false;
        if (fragment.billingHelper == null) {
            return;
        }
        if (result.isFailure()) {
            MyLog.d("Error purchasing: " + result);
            return;
        }
        if (!fragment.isDeveloperPayloadValid(purchase)) {
            MyLog.d("Error purchasing. Authenticity verification failed.");
            return;
        }
        fragment.startTaskBuy(purchase.getOrderId(), purchase.getSku());
    }
}
