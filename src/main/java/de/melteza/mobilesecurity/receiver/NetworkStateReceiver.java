/*
 * Tracks Wi-Fi connectivity broadcasts to run spoof detection, ask the user about unknown
 * networks, and trigger management-server, device-policy, telemetry and periodic-update work. When
 * a broadcast reports no connectivity, only the spoof checker is stopped. Otherwise, an unseen
 * SSID/BSSID pair gets a notification whose two buttons broadcast to NetworkActionIntent. That
 * nested receiver records the pair in the queried list, and also in the trusted list for "add",
 * then dismisses the notification. Both lists live in MobileSecurityPreferences as strings of
 * keys, each followed by a backslash. Lookups and appends here must keep that exact format.
 */
package de.melteza.mobilesecurity.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antiphishing.ArpWarning;
import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mdm.DevicePolicyReactionItem;
import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.statistics.ProtocolTransmitter;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class NetworkStateReceiver extends BroadcastReceiver {
	/**
	 * Passed as the second argument of UpdateAlarmReceiver.enable when a periodic update is
	 * overdue at connect time.
	 */
	private static final int DELAY_UPDATE_AFTER_ESTABLISHED_CONNECTION_MIN = 3;

	/**
	 * Telemetry starts only when the stored preference equals this value exactly, case included.
	 */
	private static final String ALLOW = "yes";

	/**
	 * The same ID is used to post and to cancel, so a newer network notification replaces an older
	 * one and NetworkActionIntent can dismiss it.
	 */
	private static final int NOTIFICATION_ID = 99991111;
	/**
	 * Strips one pair of enclosing double quotes, as WifiManager returns for UTF-8 SSIDs. For
	 * example "\"Cafe\"" becomes Cafe, and an unquoted SSID is left unchanged.
	 */
	private static final String ENCLOSING_QUOTATION_MARKS = "^\"(.*)\"$";
	private static final String ACTION_ACTION = "de.melteza.mobilesecurity.NetworkStateReceiver.GO";
	private static final String ACTION_ADD = "add";
	private static final String ACTION_CANCEL = "dont_add";

	/**
	 * Setting the action as the intent action keeps the "add" and "dont_add" PendingIntents
	 * distinct despite sharing request code 0. FLAG_UPDATE_CURRENT refreshes the SSID/BSSID extras
	 * when a later network reuses the same action.
	 */
	public static PendingIntent makeIntent(Context context, String action, String ssid, String bssid) {
		PendingIntent result = null;

		Intent intent = new Intent(context, NetworkActionIntent.class);
		intent.putExtra(ACTION_ACTION, action);
		intent.putExtra("EXTRA_SSID", ssid);
		intent.putExtra("EXTRA_BSSID", bssid);
		intent.setAction(action);

		result = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		return result;
	}

	/**
	 * The content tap opens ArpWarning with NEW_NETWORK set, while the two action buttons go
	 * through makeIntent to NetworkActionIntent. Callers pass the SSID already stripped of quotes.
	 */
	public static void createNetworkNotifcation(Context context, String ssid, String bssid) {
		Intent intent = new Intent(context, ArpWarning.class);
		intent.putExtra("NEW_NETWORK", true);
		intent.putExtra("EXTRA_SSID", ssid);
		intent.putExtra("EXTRA_BSSID", bssid);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification n = new NotificationCompat.Builder(context).setContentTitle(context.getString(R.string.notification_newnetwork)).setContentText(context.getString(R.string.notification_newnetwork_desc) + "\n" + ssid + "  " + bssid).setSmallIcon(R.drawable.networkstatus_thin).setContentIntent(pendingIntent).addAction(R.drawable.ic_action_copy, context.getString(R.string.notification_add), makeIntent(context, ACTION_ADD, ssid, bssid)).addAction(R.drawable.ic_action_cancel, context.getString(R.string.notification_dont_add), makeIntent(context, ACTION_CANCEL, ssid, bssid)).build();
		NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Auto-cancel covers only a tap on the content. The action buttons rely on
		// NetworkActionIntent cancelling NOTIFICATION_ID.
		n.flags |= Notification.FLAG_AUTO_CANCEL;
		mNotifyMgr.notify(
		NOTIFICATION_ID,
		n);
	}

	public NetworkStateReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MobileSecurityPreferences dg = new MobileSecurityPreferences(context);

		Bundle extras = intent.getExtras();

		// Missing extras or a missing key count as connected, so the else branch runs.
		boolean noConnectivity = null != extras && extras.containsKey(ConnectivityManager.EXTRA_NO_CONNECTIVITY) ? extras.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY) : false;

		if (noConnectivity) {
			WatcherService.stopSpoofChecker();
		} else {
			WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();

			WatcherService.startSpoofChecker(context);

			if (dg.isSpoofDetectionActivated() && wifiInfo.getSSID() != null && wifiInfo.getBSSID() != null && !wifiInfo.getBSSID().equalsIgnoreCase("00:00:00:00:00:00") && !wifiInfo.getBSSID().equalsIgnoreCase("FF:FF:FF:FF:FF:FF")) {

				// Builds the key as SSID without quotes, then "$", then BSSID. For example
				// "\"Cafe\"" with aa:bb:cc:dd:ee:ff gives Cafe$aa:bb:cc:dd:ee:ff.
				String key = wifiInfo.getSSID().replaceAll(ENCLOSING_QUOTATION_MARKS, "$1") + "$" + wifiInfo.getBSSID();
				// A stored list looks like "k1\k2\". Prepending a backslash makes every entry
				// delimited on both sides, so "\MyCafe$x\" never matches a lookup for "Cafe$x".
				boolean queried = ("\\" + dg.getQueriedNetworks()).contains("\\" + key + "\\");
				boolean trusted = ("\\" + dg.getTrustedNetworks()).contains("\\" + key + "\\");

				// Either button puts the key into the queried list, so a network is asked about at
				// most once.
				if (!queried && !trusted) {
					createNetworkNotifcation(context, wifiInfo.getSSID().replaceAll(ENCLOSING_QUOTATION_MARKS, "$1"), wifiInfo.getBSSID());
				}
			}
			if (dg.isMMSEnabled()) {
				if (MyUtil.isOnline(context)) {
					ManagementServerService.scheduleUpdate(context);
				}
				// Runs checkPolicy(1) on each device policy whose reaction item's WLAN SSID equals
				// the current SSID, compared without quotes.
				if (wifiInfo.getSSID() != null) {
					ArrayList<DevicePolicy> devPols = DevicePolicy.getArrayListDevicePolicies(context);
					Iterator<DevicePolicy> it = devPols.iterator();
					while (it.hasNext()) {
						DevicePolicy devPol = it.next();
						DevicePolicyReactionItem devReactItem = new DevicePolicyReactionItem(context);
						devReactItem.loadDevicePolicyReactionItemFromDB(devPol.getPolicyID());
						if (wifiInfo.getSSID().replaceAll(ENCLOSING_QUOTATION_MARKS, "$1").equals(devReactItem.getWlanSsid())) {
							devPol.checkPolicy(1);
						}
					}
				}
			}

			// Start telemetry and a due periodic update once a suitable connection (WiFi only, if configured) is available.
			MyLog.d("NetworkStateReceiver.onReceive():" + intent.getAction());
			BasePreferences pref = new BasePreferences(context);
			// Stays false unless the EULA is accepted and periodic updates are on. Both telemetry
			// and the update check therefore depend on those settings.
			boolean internetConnection = false;
			if (pref.isEulaAccepted() && pref.isPeriodicUpdate()) {
				if (pref.isPeriodicUpdateWifiOnly()) {
					internetConnection = MyUtil.isConnectedViaWiFi(context);
					MyLog.d("NetworkStateReceiver: WiFi connection: " + (internetConnection ? "yes" : "no"));
				} else {
					internetConnection = MyUtil.isOnline(context);
					MyLog.d("NetworkStateReceiver: Internet connection: " + (internetConnection ? "yes" : "no"));
				}
			}

			if (internetConnection) {
				if (ALLOW.equals(pref.getAllowTelemetry())) {
					context.startService(new Intent(context, ProtocolTransmitter.class));
				}

				// Also check whether the periodic update is due
				long intervalMs = MyUtil.daysToMs(pref.getPeriodicUpdateIntervalDays());

				// Fires once the current time is past the last update time plus the interval.
				// Otherwise nothing is scheduled.
				if (System.currentTimeMillis() > pref.getTimeOfLastPeriodicUpdate() + intervalMs) {
					MyLog.d("Start update in a few minutes because a connection was established");
					// The periodic update has not been done for some time. Since there is a connection now,
					// schedule it with a small delay.
					UpdateAlarmReceiver aa = new UpdateAlarmReceiver(context);
					aa.enable(0, DELAY_UPDATE_AFTER_ESTABLISHED_CONNECTION_MIN);
				}
			}
		}
	}

	/**
	 * Handles both notification buttons. Any action marks the key as queried, and only "add" also
	 * marks it trusted. If SSID or BSSID is missing, nothing is stored, but the notification is
	 * still cancelled.
	 */
	public static class NetworkActionIntent extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			MobileSecurityPreferences dg = new MobileSecurityPreferences(context);

			Bundle extras = intent.getExtras();
			String ssid = null;
			String bssid = null;
			String action = null;

			if (extras != null) {
				action = extras.containsKey(ACTION_ACTION) ? extras.getString(ACTION_ACTION) : null;
				ssid = extras.containsKey("EXTRA_SSID") ? extras.getString("EXTRA_SSID") : null;
				bssid = extras.containsKey("EXTRA_BSSID") ? extras.getString("EXTRA_BSSID") : null;
			}

			// Uses the same key format as onReceive so that later lookups there match. The SSID
			// extra already has its quotes stripped.
			String key = ssid + "$" + bssid;

			if (ssid != null && bssid != null) {
				if (ACTION_ADD.equals(action)) {
					// Appends only when absent, keeping entries unique and backslash-terminated.
					if (!(("\\" + dg.getTrustedNetworks()).contains("\\" + key + "\\"))) {
						dg.setTrustedNetworks(dg.getTrustedNetworks() + key + "\\");
					}
				}
				if (!(("\\" + dg.getQueriedNetworks()).contains("\\" + key + "\\"))) {
					dg.setQueriedNetworks(dg.getQueriedNetworks() + key + "\\");
				}
			}
			NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			mNotifyMgr.cancel(NOTIFICATION_ID);
		}
	}
}
