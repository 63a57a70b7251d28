package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** ArpWarning's new network question, "yes": the network is trusted (and counts as asked). */
class QueryAcceptListener implements DialogInterface.OnClickListener {
    private final ArpWarning activity;
    private final String network;

    QueryAcceptListener(ArpWarning activity, String network) {
        this.activity = activity;
        this.network = network;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(activity);
        activity.addTrustedNetwork(preferences, network);
        activity.addQueriedNetwork(preferences, network);
        activity.finish();
    }
}
