package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.content.DialogInterface;

import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;

/**
 * OK of the trusted networks dialog: stores the trusted networks as "SSID$BSSID" entries, each
 * followed by a backslash (the form showWifiDialog reads), and lets a running spoof check reload.
 */
class WifiOkListener implements DialogInterface.OnClickListener {
	private final MobileSecurityPreferences prefs;
	private final ArrayList<WifiNetworkEntry> trustedNetworks;
	private final Activity current;

	WifiOkListener(MobileSecurityPreferences prefs, ArrayList<WifiNetworkEntry> trustedNetworks, Activity current) {
		this.prefs = prefs;
		this.trustedNetworks = trustedNetworks;
		this.current = current;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StringBuilder trusted = new StringBuilder();
		for (WifiNetworkEntry entry : trustedNetworks) {
			trusted.append(entry.ssid.replaceAll("^\"(.*)\"$", "$1")).append('$').append(entry.bssid).append('\\');
		}
		prefs.setTrustedNetworks(trusted.toString());
		if (prefs.isSpoofDetectionActivated())
			WatcherService.startSpoofChecker(current);
		dialog.dismiss();
	}
}
