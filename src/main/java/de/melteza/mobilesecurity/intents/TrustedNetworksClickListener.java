package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

/** The trusted networks entry of the web shield settings: opens the Wi-Fi list to choose them. */
public class TrustedNetworksClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public TrustedNetworksClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Preferences.showWifiDialog(activity, null);
		return true;
	}
}
