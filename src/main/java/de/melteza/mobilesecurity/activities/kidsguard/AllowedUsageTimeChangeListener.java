package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/** The allowed minutes: stored (at most a day) and shown in the summary. */
final class AllowedUsageTimeChangeListener implements Preference.OnPreferenceChangeListener {
	private final UsageControlPreferences activity;

	AllowedUsageTimeChangeListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		activity.applyOverallTimeLimit(String.valueOf(newValue));
		return true;
	}
}
