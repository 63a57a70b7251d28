package de.melteza.mobilesecurity.fragments;

import de.melteza.mobilesecurity.inapp.util.IabHelper;
import de.melteza.mobilesecurity.inapp.util.IabResult;
import de.melteza.mobilesecurity.inapp.util.Inventory;
import de.melteza.mobilesecurity.inapp.util.SkuDetails;
import de.melteza.mobilesecurity.util.MyLog;

/** The subscriptions' details arrived: their prices are shown on the two radio buttons. */
final class QueryInventoryListener implements IabHelper.QueryInventoryFinishedListener {
    private final AccountManagementInAppFragment fragment;

    QueryInventoryListener(AccountManagementInAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        MyLog.d("Query inventory finished.");
        if (fragment.billingHelper == null) {
            return;
        }
        if (result.isFailure()) {
            MyLog.d("Failed to query inventory: " + result);
            return;
        }
        SkuDetails month = inventory.getSkuDetails("ms2onemonth_sub");
        SkuDetails year = inventory.getSkuDetails("ms2oneyear_sub");
        if (month != null && year != null) {
            fragment.monthPrice = month.getPrice();
            fragment.yearPrice = year.getPrice();
            fragment.updatePriceLabels();
        }
    }
}
