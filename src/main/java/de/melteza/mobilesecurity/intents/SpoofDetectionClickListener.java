package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * The spoof detection checkbox: switched on, it starts the ARP checker and, while no network is
 * trusted yet, opens the Wi-Fi list (whose cancel switches it off again); switched off, it stops
 * the checker.
 */
public class SpoofDetectionClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;
	private final Preference spoofPref;

	public SpoofDetectionClickListener(Activity activity, Preference spoofPref) {
		this.activity = activity;
		this.spoofPref = spoofPref;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(activity);
		boolean activated = ((CheckBoxPreference) spoofPref).isChecked();
		prefs.setSpoofDetectionActivated(activated);
		if (activated) {
			WatcherService.startSpoofChecker(activity);
			if (prefs.getTrustedNetworks().length() == 0)
				Preferences.showWifiDialog(activity, spoofPref);
		} else {
			WatcherService.stopSpoofChecker();
		}
		return true;
	}
}
