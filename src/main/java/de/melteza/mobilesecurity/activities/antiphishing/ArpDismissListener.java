package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.Context;
import android.content.DialogInterface;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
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
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wifiManager != null ? wifiManager.getDhcpInfo() : null;
            if (arpTable != null && dhcpInfo != null) {
                String hardwareAddress = arpTable.get(Formatter.formatIpAddress(dhcpInfo.gateway));
                if (hardwareAddress != null)
                    WatcherService.addArpException(hardwareAddress);
            }
        }
        activity.finish();
    }
}
