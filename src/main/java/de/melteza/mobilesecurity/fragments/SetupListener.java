package de.melteza.mobilesecurity.fragments;

import de.melteza.mobilesecurity.inapp.util.IabHelper;
import de.melteza.mobilesecurity.inapp.util.IabResult;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.Arrays;

/**
 * In-app billing setup finished: on success the subscriptions' details are queried for their
 * prices; otherwise billing stays not ready and the buy button does nothing.
 */
final class SetupListener implements IabHelper.OnIabSetupFinishedListener {
    private final AccountManagementInAppFragment fragment;

    SetupListener(AccountManagementInAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        MyLog.d("Setup finished.");
        if (!result.isSuccess()) {
            MyLog.d("Problem setting up in-app billing: " + result);
            return;
        }
        // the helper is gone when the fragment was destroyed meanwhile
        if (fragment.billingHelper == null) {
            return;
        }
        fragment.billingReady = true;
        MyLog.d("Setup successful. Querying inventory.");
        fragment.billingHelper.queryInventoryAsync(true, Arrays.asList("ms2onemonth_sub", "ms2oneyear_sub"),
                fragment.inventoryListener);
    }
}
