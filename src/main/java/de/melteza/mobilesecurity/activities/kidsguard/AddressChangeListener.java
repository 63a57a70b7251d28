package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/** The home address: kept only if it can be resolved to a place. */
final class AddressChangeListener implements Preference.OnPreferenceChangeListener {
	private final UsageControlPreferences activity;

	AddressChangeListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		return activity.resolveAddress(String.valueOf(newValue));
	}
}
