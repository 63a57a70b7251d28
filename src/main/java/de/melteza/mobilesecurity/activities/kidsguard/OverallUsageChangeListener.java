package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/** The overall usage box: ticked, the allowed time applies; cleared, the usage time is reset. */
final class OverallUsageChangeListener implements Preference.OnPreferenceChangeListener {
	private final UsageControlPreferences activity;

	OverallUsageChangeListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		activity.setOverallUsageEnabled((Boolean) newValue);
		return true;
	}
}
