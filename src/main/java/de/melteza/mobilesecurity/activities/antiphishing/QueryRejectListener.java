package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** ArpWarning's new network question, "no": the network is not trusted and is not asked again. */
class QueryRejectListener implements DialogInterface.OnClickListener {
    private final ArpWarning activity;
    private final String network;

    QueryRejectListener(ArpWarning activity, String network) {
        this.activity = activity;
        this.network = network;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.addQueriedNetwork(new MobileSecurityPreferences(activity), network);
        activity.finish();
    }
}
