package de.melteza.mobilesecurity.intents;

/**
 * One row of the trusted Wi-Fi networks dialog: the network's SSID and BSSID and its kind
 * (0 trusted, 1 found in the current scan, 2 configured but not in range).
 */
public class WifiNetworkEntry {

	public String ssid;
	public String bssid;
	public Integer type;

	public WifiNetworkEntry(String ssid, String bssid, int type) {
		this.ssid = ssid;
		this.bssid = bssid;
		this.type = type;
	}
}
