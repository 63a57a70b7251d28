package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

/** The licence entry of the settings: shows the licence text. */
public class LicenseClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public LicenseClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Preferences.showLicenseDialog(activity);
		return true;
	}
}
