package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;
import android.view.View;

import de.melteza.mobilesecurity.services.WatcherService;

/**
 * ArpWarning's "ignore" (enabled by the check box): the access point (access point analysis) or
 * the network's current gateway address (attack warning) is excepted, then the warning closes.
 */
class ArpDismissListener implements DialogInterface.OnClickListener {
    private final ArpWarning activity;
    private final View layout;

    ArpDismissListener(ArpWarning activity, View layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.bssidAnalysis) {
            WatcherService.addBssidException(activity.bssid);
        } else {
            java.util.HashMap<String, String> arpTable = WatcherService.readArpTable();
            if (arpTable != null)
                for (String hardwareAddress : arpTable.values())
                    WatcherService.addArpException(hardwareAddress);
        }
        activity.finish();
    }
}
