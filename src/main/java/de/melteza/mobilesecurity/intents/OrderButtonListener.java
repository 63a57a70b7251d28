package de.melteza.mobilesecurity.intents;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The upgrade offer's order button: opens the order page that the server's offer names (its order
 * text holds the page's address) and closes the offer.
 */
final class OrderButtonListener implements View.OnClickListener {

    private final UpgradeOffer activity;

    OrderButtonListener(UpgradeOffer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(activity, activity.redStruct.getOrderText());
        activity.finish();
    }
}
