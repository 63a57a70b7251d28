package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/** The parents' allowed minutes: stored, the limit switched on for more than 0, and shown in the summary. */
final class AllowedTimeChangeListener implements Preference.OnPreferenceChangeListener {
	private final ParentsPreferences activity;

	AllowedTimeChangeListener(ParentsPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String minutes = String.valueOf(newValue).trim();
		activity.preferences.setKidsguardOverallAllowedUsageTimeLimit(minutes);
		activity.preferences.setKidsguardOverallUsageTimeLimited(!"".equals(minutes) && Integer.parseInt(minutes) > 0);
		activity.setAllowedTimeSummary(minutes);
		return true;
	}
}
