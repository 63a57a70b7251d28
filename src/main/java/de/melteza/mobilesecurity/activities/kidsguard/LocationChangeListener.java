package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/** The location box: address and radius are usable only while it is ticked. */
final class LocationChangeListener implements Preference.OnPreferenceChangeListener {
	private final UsageControlPreferences activity;

	LocationChangeListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		activity.setLocationEnabled((Boolean) newValue);
		return true;
	}
}
