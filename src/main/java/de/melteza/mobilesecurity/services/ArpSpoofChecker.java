package de.melteza.mobilesecurity.services;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import de.melteza.mobilesecurity.activities.antiphishing.ArpWarning;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.HashMap;

/**
 * Watches the Wi-Fi gateway's hardware address in the ARP table: when it changes while the phone
 * stays on the same access point (a sign of ARP spoofing), ArpWarning warns the user, unless the
 * new address is an exception that has not expired yet.
 */
class ArpSpoofChecker extends Thread {
    private static final long INTERVAL_MS = 10 * 1000;
    private final Context context;
    private volatile boolean stopped = false;
    private String bssid;
    private String gatewayMac;

    ArpSpoofChecker(Context context) {
        super("ArpSpoofChecker");
        this.context = context.getApplicationContext();
    }

    /** Takes the current gateway address as the one to compare with. */
    void prepare() {
        bssid = currentBssid();
        gatewayMac = currentGatewayMac();
    }

    void shutdown() {
        stopped = true;
    }

    @Override
    public void run() {
        WatcherService.spoofCheckerRunning = true;
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        while (!stopped && !isInterrupted()) {
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                break;
            }
            String nowBssid = currentBssid();
            String nowMac = currentGatewayMac();
            if (nowBssid == null || !nowBssid.equals(bssid) || gatewayMac == null) {
                bssid = nowBssid;
                gatewayMac = nowMac;
                continue;
            }
            if (nowMac != null && !nowMac.equalsIgnoreCase(gatewayMac) && preferences.isSpoofDetectionActivated()) {
                Long until = WatcherService.arpExceptions.get(nowMac);
                if (until == null || until < System.currentTimeMillis()) {
                    MyLog.d("Gateway address changed from " + gatewayMac + " to " + nowMac);
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    Intent intent = new Intent(context, ArpWarning.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(ArpWarning.EXTRA_SSID, wifiManager.getConnectionInfo().getSSID().replaceAll(WatcherService.ENCLOSING_QUOTATION_MARKS, "$1"));
                    intent.putExtra(ArpWarning.EXTRA_BSSID, nowBssid);
                    context.startActivity(intent);
                }
                gatewayMac = nowMac;
            }
        }
        WatcherService.spoofCheckerRunning = false;
    }

    private String currentBssid() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null || wifiManager.getConnectionInfo() == null ? null : wifiManager.getConnectionInfo().getBSSID();
    }

    private String currentGatewayMac() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getDhcpInfo() == null)
            return null;
        int gateway = wifiManager.getDhcpInfo().gateway;
        String ip = (gateway & 0xff) + "." + ((gateway >> 8) & 0xff) + "." + ((gateway >> 16) & 0xff) + "." + ((gateway >> 24) & 0xff);
        HashMap<String, String> arpTable = WatcherService.readArpTable();
        return arpTable == null ? null : arpTable.get(ip);
    }
}
