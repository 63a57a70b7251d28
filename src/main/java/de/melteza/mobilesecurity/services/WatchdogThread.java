package de.melteza.mobilesecurity.services;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import de.melteza.mobilesecurity.activities.antiphishing.ArpWarning;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * The older WatcherService's access point watch: when the phone is on a trusted network name
 * (SSID) through an access point (BSSID) that was never trusted or let through, ArpWarning shows
 * its access point analysis once for it. New networks are asked about by NetworkStateReceiver.
 */
class WatchdogThread extends Thread {
    private static final long INTERVAL_MS = 30 * 1000;
    private final WatcherService service;
    private String lastWarned = null;

    WatchdogThread(WatcherService service) {
        super("BssidWatchdog");
        this.service = service;
    }

    @Override
    public void run() {
        Context context = service.getApplicationContext();
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        while (!isInterrupted()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (preferences.isSpoofDetectionActivated() && info != null && info.getSSID() != null && info.getBSSID() != null) {
                String ssid = info.getSSID().replaceAll(WatcherService.ENCLOSING_QUOTATION_MARKS, "$1");
                String bssid = info.getBSSID();
                String trusted = "\\" + preferences.getTrustedNetworks();
                String network = ssid + "$" + bssid;
                if (trusted.contains("\\" + ssid + "$") && !trusted.contains("\\" + network + "\\")
                        && !WatcherService.bssidExceptions.contains(bssid) && !network.equals(lastWarned)) {
                    lastWarned = network;
                    Intent intent = new Intent(context, ArpWarning.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(ArpWarning.EXTRA_SSID, ssid);
                    intent.putExtra(ArpWarning.EXTRA_BSSID, bssid);
                    intent.putExtra(ArpWarning.EXTRA_BSSID_ANALYSIS, true);
                    context.startActivity(intent);
                }
            }
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}
