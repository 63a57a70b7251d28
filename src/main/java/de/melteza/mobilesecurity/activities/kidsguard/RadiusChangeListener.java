package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/** The radius: shown in its summary. */
final class RadiusChangeListener implements Preference.OnPreferenceChangeListener {
	private final UsageControlPreferences activity;

	RadiusChangeListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		activity.configurateRadiusButton(String.valueOf(newValue));
		return true;
	}
}
