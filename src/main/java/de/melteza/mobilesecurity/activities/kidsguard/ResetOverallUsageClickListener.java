package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/**
 * Set on the "reset overall usage" entry (KIDSGUARD_RESET_OVERALL_USAGE_TIME): the usage time
 * counted so far starts again from zero.
 */
final class ResetOverallUsageClickListener implements Preference.OnPreferenceClickListener {
	private final ParentsPreferences activity;

	ResetOverallUsageClickListener(ParentsPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.preferences.resetOverallUsageTime();
		activity.preferences.setKidsguardUsageTimeExceededShown(false);
		return true;
	}
}
